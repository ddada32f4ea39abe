/*
 * Shows a horizontal, card-styled pager of ShortPlay items and lets the user leave or warm up the
 * video of the current and next page. Items arrive from ExploreViewModel's dramaList and are
 * passed to a MayLikeCallback. The play button finds the ShortPlayFragment that ViewPager2's
 * fragment adapter tagged as "f" plus the item id, then asks it to preload. preloadNearby does the
 * same for the pages after the given position. Leaving goes through onBackAction, which may show
 * an interstitial before finishing.
 */
package com.zenvovia.vivid.view.act

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.CardPageTransformer
import app.ads.AdManager
import androidx.viewbinding.ViewBinding
import viewbinding.MayLikeBinding
import com.bytedance.sdk.shortplay.api.ShortPlayFragment
import com.bytedance.sdk.shortplay.api.ShortPlay
import app.splash.MayLikeCallback
import com.zenvovia.vivid.view.base.BasicActivity
import app.splash.DramaMayLikeAdapter
import app.splash.MayLikePageTransformer
import app.splash.MayLikePageChangeListener
import app.splash.MayLikeRunnable
import app.splash.NoOpActionResultListener
import feed.list.ExploreViewModel

class ShortDramaMayLikeActivity : BasicActivity<MayLikeBinding>() {

    companion object {
        private const val defaultPosition = 0
    }

    private val viewModel: ExploreViewModel by viewModels()

    /**
     * Lazy, so `this` is ready when it is built; the pager, preloadNearby and the click handler
     * all read item ids from this one instance.
     */
    val adapterLazy = lazy {
        DramaMayLikeAdapter(this, MayLikeCallback(this, 0), MayLikeCallback(this, 1))
    }

    private val leftClickHandler = {
        finish()
    }

    /**
     * Preloads the next page first, then the current one. A page whose fragment has not been
     * created yet yields null from the tag lookup, so the safe cast turns it into a no-op.
     */
    private val rightClickHandler = {

        val currentIndex = binding.viewPager.currentItem
        preloadNearby(currentIndex)

        val adapter = adapterLazy.value
        val itemId = adapter.getItemId(currentIndex)

        val f = "f"
        val fragmentTag = "$f$itemId"

        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)

        val playerFragment = fragment as? ShortPlayFragment
        playerFragment?.preLoadVideo(NoOpActionResultListener())

    }

    val pageItems = ArrayList<ShortPlay>()

    private val preloadDistance = 1

    /**
     * Walks forward only, up to preloadDistance pages. With 5 items and distance 1, position 3
     * checks position 4; at position 4 the target 5 equals the size, so the loop breaks and
     * nothing is preloaded.
     */
    fun preloadNearby(position: Int) {

        for (i in 1..preloadDistance) {
            val targetPos = position + i
            if (targetPos >= adapterLazy.value.items.size) break

            // The pager adapter tags its fragments as "f" + item id
            val itemId = adapterLazy.value.getItemId(targetPos)
            val tag = "f$itemId"

            val fragment = supportFragmentManager.findFragmentByTag(tag)

            (fragment as? ShortPlayFragment)?.preLoadVideo(NoOpActionResultListener())
        }
    }

    override fun createBinding(): ViewBinding {

        return MayLikeBinding.inflate(layoutInflater)
    }

    override fun setupViews() {

        // Loads the interstitial ahead of time so onBackAction has one ready to show.
        AdManager.preloadInsertAd(AdManager, this, 1947596922295029760L)

        val vp = binding.viewPager

        vp.apply {
            adapter = this@ShortDramaMayLikeActivity.adapterLazy.value

            orientation = ViewPager2.ORIENTATION_HORIZONTAL

            // Keeps one neighbour on each side bound, so the fragment for position + 1 can usually
            // be found by tag.
            offscreenPageLimit = 1

            setPageTransformer(CompositePageTransformer().apply {

                addTransformer(CardPageTransformer())

                addTransformer(MayLikePageTransformer(0))

            })

            setClipToPadding(false)

            // Turning off clipping lets transformed neighbour cards draw outside the pager's
            // padding. Child 0 is ViewPager2's inner RecyclerView, whose overscroll glow is turned
            // off next.
            setClipChildren(false)

            (getChildAt(defaultPosition) as? RecyclerView)?.overScrollMode =
                RecyclerView.OVER_SCROLL_NEVER

            registerOnPageChangeCallback(MayLikePageChangeListener(this@ShortDramaMayLikeActivity, 0))

        }

        // Each new list is handed to MayLikeCallback; with the activity as lifecycle owner,
        // delivery stops once it is destroyed.
        viewModel.dramaList.observe(this) {
            MayLikeCallback(this, 2)(it)
        }

        binding.apply {
            backView.setOnClickListener {
                leftClickHandler()
            }
            playView.setOnClickListener {
                rightClickHandler()
            }

            watchView.setOnClickListener {
                MayLikeRunnable(this@ShortDramaMayLikeActivity, 0).run()
            }

        }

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

}
