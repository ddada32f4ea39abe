package app.splash

import com.zenvovia.vivid.dramaenum.AdStateEnum

// kind 0 runs the callback unless the ad played successfully, any other kind always runs it
class AdStateCallback(
    private val onSuccess: (() -> Any?)?,
    private val kind: Int
) : Function1<Any, Any?> {
    override fun invoke(it: Any): Any? {
        when (kind) {
            0 -> {
                val state = it as AdStateEnum
                // Any non-success state, including failure or skip, runs the callback.
                if (state != AdStateEnum.DramaAdSuccessPlay) {
                    onSuccess?.invoke()
                }
                return Unit
            }
            else -> return onSuccess!!.invoke()
        }
    }
}
