/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package outcome

class OutcomeCompanion

object Outcome {
    @JvmField val COMPANION = OutcomeCompanion()
}
