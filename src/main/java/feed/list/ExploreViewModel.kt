package feed.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.shortplay.api.ShortPlay

/**
 * The popular dramas (SharedFeedState.feedList) with their paging state; the mode-1 screens read
 * the list under the names they use.
 */
class ExploreViewModel : ViewModel() {
    /**
     * Paging starts at 1.
     */
    var page = 1
    var hasMore = true
    val loading = MutableLiveData(false)
    /**
     * A getter over SharedFeedState, so every instance shares one list. Only page, hasMore and
     * loading belong to the instance.
     */
    val dramaList: LiveData<List<ShortPlay>> get() = SharedFeedState.feedList
    val exploreList get() = dramaList
    val listLiveData get() = dramaList
    val itemLiveData = MutableLiveData<ShortPlay>()
}
