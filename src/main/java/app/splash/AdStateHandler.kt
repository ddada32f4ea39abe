/*
 * Every behaviour here is one invoke call whose branch is fixed by phase at construction, with
 * targetA and targetB cast to whatever that branch expects; a mismatched pairing fails with
 * ClassCastException. Phases 0 and 1 react to an ad outcome by clearing the pending flag and
 * counter and resuming, unless the ad played successfully. Phase 2 removes a posted main-thread
 * callback, phase 3 completes a CompletableFuture, and any other phase aborts a cache edit under
 * the cache's lock.
 */
package app.splash

import com.zenvovia.vivid.databean.VideoDataBeanCore
import com.zenvovia.vivid.dramaenum.AdStateEnum
import com.zenvovia.vivid.view.act.ShortDramaDetailActivity
import app.drama.ui.PlayerFragment

import java.io.IOException
import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.Deferred
import core.AppScopeHolder

import okhttp3.internal.cache.DiskLruCache

class AdStateHandler(
    val phase: Int,
    val targetA: Any?,
    val targetB: Any?
) : (Any?) -> Any? {
    override fun invoke(adState: Any?): Any? =
        when (phase) {
            0 -> {
                val activity = targetA as ShortDramaDetailActivity
                val action = targetB as Function0<*>?
                if ((adState as AdStateEnum) != AdStateEnum.DramaAdSuccessPlay) {
                    activity.adPending = false
                    activity.adAttempts = 0
                    // The action is optional; when it is null the flags are still reset but
                    // nothing resumes.
                    action?.invoke()
                }
                Unit
            }
            1 -> {
                val fragment = targetA as PlayerFragment
                val core = targetB as VideoDataBeanCore
                if ((adState as AdStateEnum) != AdStateEnum.DramaAdSuccessPlay) {
                    fragment.pendingSwitch = false
                    fragment.switchCount = 0
                    fragment.prepareVideo(core)
                }
                Unit
            }
            2 -> AppScopeHolder.mainHandler().removeCallbacks(
                targetB as com.google.android.exoplayer2.video.iI111_2
            )
            // A null argument means success, so the Deferred's value is read with getCompleted,
            // which throws unless it has already finished; any non-null argument must be the
            // failure Throwable.
            3 -> (targetA as CompletableFuture<Any?>).let { future ->
                if (adState == null) future.complete((targetB as Deferred<Any?>).getCompleted())
                else future.completeExceptionally(adState as Throwable)
            }
            else -> synchronized(targetA as DiskLruCache) {
                (targetB as DiskLruCache.Editor).abort()
            }
        }
}
