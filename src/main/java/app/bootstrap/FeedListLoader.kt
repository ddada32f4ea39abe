/*
 * Requests the feed list for all DramaCategoryEnum ids in a single call, passing 1 and 1000, with
 * results going to FeedListPostListener.
 */
package app.bootstrap

import com.bytedance.sdk.shortplay.api.PSSDK
import com.zenvovia.vivid.dramaenum.DramaCategoryEnum

internal fun loadFeedList() {
    PSSDK.requestFeedListByCategoryIds(
        DramaCategoryEnum.getDramaCategoryIds(), null, 1, 1000, FeedListPostListener()
    )
}
