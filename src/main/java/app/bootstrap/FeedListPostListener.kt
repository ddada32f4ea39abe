/*
 * Receives feed-list results from the SDK and publishes the items through a shared LiveData
 * holder.
 */
package app.bootstrap

import com.bytedance.sdk.shortplay.api.PSSDK
import feed.list.LiveDataHolder

/** Feed 列表加载回调：成功时发布数据列表 */
class FeedListPostListener : PSSDK.FeedListResultListener {
    override fun onSuccess(result: PSSDK.FeedListLoadResult?) {
        // postValue can be called from any thread, and a null result publishes nothing.
        result?.let { LiveDataHolder.feedLiveData.postValue(it.dataList) }
    }
    override fun onFail(info: PSSDK.ErrorInfo?) {}
}
