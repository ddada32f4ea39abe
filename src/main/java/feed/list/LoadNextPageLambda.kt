package feed.list

import com.bytedance.sdk.shortplay.api.PSSDK

class LoadNextPageLambda(private val viewModel: ExploreViewModel) {
    operator fun invoke() {
        // Request the page after the last loaded one
        val nextPage = viewModel.page + 1
        // The page counter only advances when this request succeeds.
        PSSDK.requestPopularDrama(
            nextPage, 
            10, // Load 10 items per page
            FeedListResultHandler(viewModel)
        )
    }
}
