/*
 * Handles the PSSDK answer to a popular-drama page request: it appends the results to the shared
 * feed list and clears the view model's loading flag on every outcome.
 */
package feed.list

import com.bytedance.sdk.shortplay.api.PSSDK

class FeedListResultHandler(private val viewModel: ExploreViewModel) : PSSDK.FeedListResultListener {
    override fun onFail(info: PSSDK.ErrorInfo?) {
        viewModel.loading.postValue(false)
    }

    override fun onSuccess(result: PSSDK.FeedListLoadResult?) {
        if (result != null) {
            val newDramas = result.dataList
            val currentList = SharedFeedState.feedList.value ?: emptyList()
            val updatedList = currentList.toMutableList().apply {
                addAll(newDramas)
            }
            SharedFeedState.feedList.postValue(updatedList)
            
            // page only advances on success, so after a failure the next request asks for the same
            // page again.
            viewModel.page++
            viewModel.hasMore = result.hasMore
        }
        viewModel.loading.postValue(false)
    }
}
