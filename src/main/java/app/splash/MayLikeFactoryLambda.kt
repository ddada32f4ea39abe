/*
 * Returns the activity's default ViewModel provider factory on each invocation, typed as Any.
 */
package app.splash

import com.zenvovia.vivid.view.act.ShortDramaMayLikeActivity

internal class MayLikeFactoryLambda(private val activity: ShortDramaMayLikeActivity) : () -> Any {
    override fun invoke(): Any {
        return activity.defaultViewModelProviderFactory
    }
}
