/*
 * Returns the activity's default ViewModel provider factory each time it is invoked.
 */
package app.splash

import com.zenvovia.vivid.view.act.MoreTabActivity

internal class MoreTabFactoryLambda(private val activity: MoreTabActivity) : () -> Any {
    override fun invoke(): Any {
        return activity.defaultViewModelProviderFactory
    }
}
