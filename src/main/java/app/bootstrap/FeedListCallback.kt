/*
 * Posts feed-list items from the short-play SDK to SharedFeedState.feedList; failures and null
 * results are ignored.
 */
package app.bootstrap

import com.bytedance.sdk.shortplay.api.PSSDK
import feed.list.SharedFeedState

class FeedListCallback : PSSDK.FeedListResultListener {
    override fun onFail(info: PSSDK.ErrorInfo?) {
    }

    override fun onSuccess(result: PSSDK.FeedListLoadResult?) {
        result?.let {
            SharedFeedState.feedList.postValue(it.dataList)
        }
    }
}
