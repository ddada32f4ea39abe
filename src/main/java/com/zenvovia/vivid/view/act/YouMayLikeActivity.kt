/*
 * Recommendation screen that shows up to five random items from MediaDataManager.pendingList as
 * video preview cards. The first item is appended again at the end. VideoPreviewAdapter keeps a
 * players map keyed by adapter position. The activity starts the visible page's player and
 * releases every player on destroy. The play and watch buttons, and calling the activity as a
 * function, all open PlayerActivity with the item's fields as intent extras.
 */
package com.zenvovia.vivid.view.act

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.CardPageTransformer
import androidx.viewpager2.widget.PageSelectedCallback
import app.ads.AdManager
import androidx.viewbinding.ViewBinding
import viewbinding.MayLikeBinding
import com.bumptech.glide.Glide
import com.zenvovia.vivid.databean.VideoDataBeanCore
import com.zenvovia.vivid.view.base.BasicActivity
import app.bootstrap.MediaDataManager
import app.bootstrap.RatingResources
import home.adapter.PlayerViewHolder
import home.adapter.VideoPreviewAdapter
import random.source.PageIndexConfig
import app.splash.MayLikePageTransformer

/**
 * Implementing the function type lets the activity be passed as a plain (VideoDataBeanCore) ->
 * Unit; invoking it opens the player.
 */
class YouMayLikeActivity : BasicActivity<MayLikeBinding>(), (VideoDataBeanCore) -> Unit {

    companion object {
        const val defaultPosition = 0
    }

    override fun invoke(item: VideoDataBeanCore) {
        openPlayer(item)
    }

    private val adapterLazy = lazy { VideoPreviewAdapter(this) }

    /**
     * The activity's own copy of the pager contents. It is copied into the adapter unchanged, so a
     * pager position indexes both lists alike.
     */
    private val items = ArrayList<VideoDataBeanCore>()

    override fun onDestroy() {
        super.onDestroy()

        // Releases every player, then clears the map so no released instance stays reachable by
        // position.
        adapterLazy.value.players.values.forEach { player ->
            player.release()
        }
        adapterLazy.value.players.clear()
    }

    override fun setupViews() {

        AdManager.preloadInsertAd(AdManager, this, 1947596922295029760L)

        // shuffled returns a new list and take yields fewer items if fewer are pending. With 3
        // pending items there are 4 pages: the 3 plus a repeat. With none, no adapter is set and
        // playCurrentItem does nothing.
        val recommendList = MediaDataManager.pendingList.shuffled().take(5)

        if (recommendList.isNotEmpty()) {
            items.addAll(recommendList)

            val repeatedItem = recommendList.first()

            // The first pick appears twice, at position 0 and at the last position.
            items.add(repeatedItem)

            val compositePageTransformer = CompositePageTransformer().apply {

                addTransformer(CardPageTransformer())

                addTransformer(MayLikePageTransformer(1))
            }

            binding.viewPager.apply {
                // Binds up to three pages on each side of the current one.
                offscreenPageLimit = 3
                setPageTransformer(compositePageTransformer)
                setClipToPadding(false)
                setClipChildren(false)
                // Child 0 is ViewPager2's inner RecyclerView; its overscroll glow is turned off.
                getChildAt(defaultPosition)?.overScrollMode = View.OVER_SCROLL_NEVER

                adapter = adapterLazy.value

                registerOnPageChangeCallback(PageSelectedCallback(this@YouMayLikeActivity, 1))
            }

            // Replaces the adapter's list wholesale, so a full notifyDataSetChanged is used.
            adapterLazy.value.apply {
                this.items.clear()
                this.items.addAll(this@YouMayLikeActivity.items)
            }.notifyDataSetChanged()

            bindVideoInfo(items[0])

            // Plays page 0 through its view holder. If layout has not produced that holder yet,
            // the lookup returns null and the call does nothing.
            playVisibleVideo(defaultPosition)
        }


        binding.backView.setOnClickListener {

            onBackAction()
        }

        binding.playView.setOnClickListener {

            playCurrentItem()
        }

        binding.watchView.setOnClickListener {

            playCurrentItem()
        }

    }

    fun bindVideoInfo(item: VideoDataBeanCore) {

        binding.titleText.text = item.videoName

        binding.episodeText.text = "ep." + item.videoForAlbumEps

        // The icon and the three label picks all draw from this one Random, each independently.
        val sharedRandom = PageIndexConfig.sharedRandom

        Glide.get(this@YouMayLikeActivity)
            .requestManagerRetriever.get(this@YouMayLikeActivity)
            .load(RatingResources.ratingIcons.random(sharedRandom))
            .into(binding.ratingIconImage)

        // The picked element is cast to Int and passed to setText(Int), which treats it as a
        // string resource id.
        binding.userLabelText.setText(
            RatingResources.userRatingLabels.random(sharedRandom) as Int
        )
        binding.timeLabelText.setText(
            RatingResources.ratingTimeLabels.random(sharedRandom) as Int)
        binding.descriptionText.setText(
            RatingResources.ratingDescriptions.random(sharedRandom) as Int
        )

    }

    /**
     * The ad is optional, but finish runs either way.
     */
    override fun onBackAction() {

        if (AdManager.shouldShowAd(1947596922295029760L)) {

            AdManager.showInsertAd(
                act = this,
                adId = 1947596922295029760L,
                isNeedFreshWhenShowSuccess = false,
                callback = null
            )

        }

        finish()

    }

    override fun createBinding(): ViewBinding {

        return MayLikeBinding.inflate(layoutInflater)
    }

    fun playCurrentItem() {

        if (items.isNotEmpty()) {

            // currentItem indexes items directly; the isNotEmpty check above rules out an empty
            // list.
            val currentItem = binding.viewPager.currentItem
            val currentVideoData = items[currentItem]

            openPlayer(currentVideoData)
        }

    }

    fun openPlayer(item: VideoDataBeanCore) {

        val mediaEps = item.videoForAlbumEps
        val mediaId = item.videoForAlbumId
        val mediaName = item.videoName
        val mediaDesStr = item.videoDes
        val mediaCoverImg = item.videoCover

        // Each of the item's fields travels as a string-keyed extra under the key names below.
        val intent = Intent(this, PlayerActivity::class.java)

        intent.apply {

            putExtra("mediaEps", mediaEps)
            putExtra("mediaId", mediaId)
            putExtra("mediaName", mediaName)
            putExtra("mediaDesStr", mediaDesStr)
            putExtra("mediaCoverImg", mediaCoverImg)

        }

        startActivity(intent)

    }

    fun playVisibleVideo(position: Int) {

        val viewPager2 = binding.viewPager
        // The RecyclerView cast succeeds because ViewPager2's only child is its inner
        // RecyclerView.
        val recyclerView = viewPager2.getChildAt(0) as? RecyclerView

        val viewHolder = recyclerView?.findViewHolderForAdapterPosition(position)

        // Only a PlayerViewHolder counts. Its cover is hidden, then the player is looked up in the
        // adapter's map by the holder's adapter position. If no player is stored there, only the
        // cover changes.
        if (viewHolder is PlayerViewHolder) {

            viewHolder.coverImage.visibility = View.GONE

            viewHolder.host.players[viewHolder.adapterPosition]?.let { player ->

                player.play()

            }

        }

    }

}
