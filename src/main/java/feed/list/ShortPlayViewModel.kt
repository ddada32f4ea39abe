package feed.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.shortplay.api.ShortPlay

/** The dramas of every category (LiveDataHolder.feedLiveData), read under the names the screens use. */
class ShortPlayViewModel : ViewModel() {
    /**
     * Every instance reads the same holder, so clearing the ViewModel leaves the list in place.
     */
    val shortPlayList: LiveData<List<ShortPlay>> get() = LiveDataHolder.feedLiveData
    val data get() = shortPlayList
}
