/*
 * Requests popular dramas with arguments 1 and 10, sending results to FeedListCallback.
 */
package app.bootstrap

import com.bytedance.sdk.shortplay.api.PSSDK

internal fun loadPopularDrama() {
    PSSDK.requestPopularDrama(1, 10, FeedListCallback())
}
