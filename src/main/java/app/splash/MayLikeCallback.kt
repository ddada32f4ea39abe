/*
 * Handles results for the may-like screen, chosen by action: 0 opens the detail screen for a play,
 * 1 fills the card's texts and a random rating, and any other action rebuilds the pager list from
 * a result list. A null play is ignored in the first two cases. In the last case the rebuilt list
 * goes to the adapter, and then a posted MayLikeRunnable preloads pages around the current one.
 */
package app.splash

import android.content.Intent
import app.bootstrap.RatingResources
import com.bumptech.glide.Glide
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.zenvovia.vivid.view.act.ShortDramaDetailActivity
import com.zenvovia.vivid.view.act.ShortDramaMayLikeActivity
import com.google.gson.Gson
import viewbinding.MayLikeBinding

class MayLikeCallback(private val activity: ShortDramaMayLikeActivity, private val action: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (action) {
            0 -> {
                val shortPlay = result as ShortPlay?
                if (shortPlay != null) {
                    activity.startActivity(
                        Intent(
                            activity,
                            ShortDramaDetailActivity::class.java
                        ).apply {
                            // The play is passed as Gson JSON under the "shortPlay" extra key.
                            putExtra("shortPlay", Gson().toJson(shortPlay))
                        },
                    )
                }
            }

            1 -> {
                val shortPlay = result as ShortPlay?
                if (shortPlay != null) {
                    val mayLikeBinding = activity.binding as MayLikeBinding
                    mayLikeBinding.titleText.text = shortPlay.title
                    // A total of 80 shows as "ep.80".
                    mayLikeBinding.episodeText.text = "ep." + shortPlay.total
                    Glide.with(activity)
                        .load(RatingResources.ratingIcons.random())
                        .into(mayLikeBinding.ratingIconImage)
                    // Each label gets a random entry, which is cast to Int and used as a string
                    // resource id.
                    mayLikeBinding.userLabelText.setText(RatingResources.userRatingLabels.random() as Int)
                    mayLikeBinding.timeLabelText.setText(RatingResources.ratingTimeLabels.random() as Int)
                    mayLikeBinding.descriptionText.setText(RatingResources.ratingDescriptions.random() as Int)
                }
            }

            else -> {
                val targetItems = activity.pageItems
                // A null result throws at the !! below. A list holding no ShortPlay returns before
                // the list or the adapter is touched. Three plays, for example, give four items.
                val shortPlays = result as List<*>?
                val pages = shortPlays!!
                    .filterIsInstance<ShortPlay>()
                    .take(5)
                    .ifEmpty { return }

                targetItems.run {
                    clear()
                    addAll(pages)
                    // The first page is added again at the end, so five results give six items
                    // and the last one leads back to page 0.
                    add(pages.first())
                }
                activity.adapterLazy.value.run {
                    // The list is changed in place, so the adapter is refreshed on every load.
                    items = targetItems
                    notifyDataSetChanged()
                }
                (activity.binding as MayLikeBinding).viewPager.post(
                    MayLikeRunnable(activity, 1)
                )
            }
        }
    }
}
