package feed.list

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.shortplay.api.ShortPlay

/** The popular dramas loaded so far (requestPopularDrama pages), shared by the mode-1 screens. */
object SharedFeedState {
    /**
     * Process-wide, so its value outlives the screens. It is null until first set.
     */
    val feedList = MutableLiveData<List<ShortPlay>>()
}
