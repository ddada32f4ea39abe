package app.splash

import com.zenvovia.vivid.view.act.ShortDramaMayLikeActivity

// kind 0 supplies the view model store, any other kind the default creation extras
class ViewModelStoreLambda(
    private val activity: ShortDramaMayLikeActivity,
    private val kind: Int
) : Function0<Any> {
    /**
     * Returns Any, so callers must cast the result to the type matching their kind.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
