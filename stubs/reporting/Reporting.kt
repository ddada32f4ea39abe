/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package reporting

enum class ErrorCode { ONE_DT_GENERAL_ERROR }

object ErrorReporter {
    @JvmStatic fun report(code: ErrorCode, error: Throwable) {}
}
