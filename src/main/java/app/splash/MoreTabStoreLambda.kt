/*
 * Returns the activity's ViewModelStore for action 0 and its default CreationExtras for any other
 * action.
 */
package app.splash

import com.zenvovia.vivid.view.act.MoreTabActivity

internal class MoreTabStoreLambda(private val activity: MoreTabActivity, private val action: Int) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
