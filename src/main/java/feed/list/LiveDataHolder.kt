package feed.list

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.shortplay.api.ShortPlay

/** The dramas of every category (requestFeedListByCategoryIds), shared by the mode-1 screens. */
object LiveDataHolder {
    /**
     * Process-wide, so its value outlives the screens. It is null until first set.
     */
    val feedLiveData = MutableLiveData<List<ShortPlay>>()
}
