/*
 * HomeFragment shows a banner pager of up to five shuffled albums with a row of dot indicators
 * above a three-column grid of albums that loads page by page. FRAG_2 fetches a page, either from
 * MediaDataManager.refreshedList or from fetchAlbumList on the IO dispatcher. Page 1 replaces the
 * grid and refills the banner through FRAG_1, and later pages are appended. The grid adapter
 * reports clicks back to invoke, which opens the player. The loading, hasMore and currentPage
 * fields guard paging, pagerRegistered tracks the page callback, and autoScrollRunnable is posted
 * to and removed from the shared main handler.
 */
package app.drama.ui

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.PageSelectedCallback
import app.bootstrap.fetchAlbumList
import app.bootstrap.MediaDataManager
import app.bootstrap.RatingResources
import app.drama.lambda.LambdaAdapter
import app.ui.BaseVividFragment
import com.zenvovia.vivid.BasicApp
import com.zenvovia.vivid.R
import com.zenvovia.vivid.databean.AlbumDataBeanCore
import com.zenvovia.vivid.view.act.PlayerActivity
import core.AppScopeHolder
import home.adapter.AlbumListAdapter
import home.adapter.ListMediaAdapter
import viewbinding.HomeBinding
import decoration.GridSpacingDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import task.dispatch.AutoScrollRunnable
import util.ActivityTracker

class HomeFragment : BaseVividFragment<HomeBinding>(), Function1<AlbumDataBeanCore, Unit> {
    
    
    /**
     * Created lazily because requireActivity() needs an attached fragment; this fragment is passed
     * as the adapter's second argument, and its invoke opens the player.
     */
    val adapterLazy = lazy { ListMediaAdapter(requireActivity(), this) }
    val indicatorAdapterLazy = lazy { AlbumListAdapter { gridSpanListener(it) } }
    val gridSpanListener = LambdaAdapter(this, 16)
    val pageChangeCallback = PageSelectedCallback(this, 2)
    val autoScrollDelayMs = 4000L

    
    /**
     * True while pageChangeCallback is registered on the current binding's pager; cleared when the
     * view is destroyed.
     */
    var pagerRegistered = false
    var currentPage = 1
    val pageSize = 10
    /**
     * loading blocks overlapping page loads, and hasMore turns false after a short page, so FRAG_2
     * stops fetching.
     */
    var loading = false
    var hasMore = true
    val spanCount = 3
    var indicatorViews = emptyList<View>()

    val autoScrollRunnable = AutoScrollRunnable(this, 12)
    
    
    /**
     * Fills the banner pager with five random albums from the loaded list.
     */
    fun FRAG_1() {
        indicatorAdapterLazy.value.apply {
            // Shuffles the cached list and takes at most five albums, so a cached list of three
            // albums gives a three-page banner and an empty list gives an empty banner.
            val recommend = MediaDataManager.refreshedList.shuffled().take(5)
            albums.clear()
            albums.addAll(recommend)
            notifyDataSetChanged()
        }
    }
    
    /**
     * Loads the given page of albums unless a load is running or no more pages exist.
     */
    fun FRAG_2(page: Int) {
        // Returns early while a load runs or after the last page, so repeated calls from the
        // scroll listener start at most one coroutine at a time.
        if (loading || !hasMore) { return }
        loading = true
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val data = when {
                    // Page 1 reuses the cached list when it has entries and only goes to the
                    // network when it is empty.
                    page == 1 && MediaDataManager.refreshedList.isNotEmpty() -> {
                        MediaDataManager.refreshedList
                    }
                    else -> {
                        withContext(Dispatchers.IO) { fetchAlbumList(page, pageSize) }
                    }
                }
                if (page == 1) {
                    adapterLazy.value.setAlbums(data)
                    FRAG_1()
                } else {
                    adapterLazy.value.appendAlbums(data)
                }
                // With pageSize 10, a page of 10 keeps hasMore true, while a page of 7 sets it
                // false and later calls return at once.
                hasMore = data.size >= pageSize
                // currentPage only advances on success; an exception is swallowed, and finally
                // still clears loading, so the same page can be requested again.
                currentPage = page
            } catch (_: Exception) { } finally { loading = false }
        }
    }
    
    override fun initViews() {
        binding.let { t ->
            
            t.pager.apply {
                adapter = indicatorAdapterLazy.value
                // This flag keeps the page callback from being registered twice on the same pager.
                if (!pagerRegistered) {
                    registerOnPageChangeCallback(pageChangeCallback)
                    pagerRegistered = true
                }
                BasicApp.instance.let { app ->
                    AppScopeHolder.mainHandler().run {
                        // Removing before posting keeps only one auto-scroll post pending, which
                        // fires 4000 ms later.
                        removeCallbacks(autoScrollRunnable)
                        postDelayed(autoScrollRunnable, autoScrollDelayMs)
                    }
                }
            }
            
            // The number of dots comes from bannerPairs, not from the number of albums placed in
            // the banner.
            val pairsSize = RatingResources.bannerPairs.size
            indicatorViews = mutableListOf<View>().apply {
                // Clears old dots so that rebuilding the view does not add a second row.
                binding.pointerLayout.removeAllViews()
                repeat(pairsSize) { index ->
                    val requireActivity = requireActivity()
                    val dp = ImageView(requireActivity).apply {
                        val margin = resources.getDimensionPixelSize(R.dimen.indicator_dot_margin)
                        layoutParams = LinearLayout.LayoutParams(-2, -2).apply {
                            // -2 is WRAP_CONTENT; only the first dot has no left margin, and it
                            // starts with pointer_2 while the others use pointer_1.
                            leftMargin = if (index == 0) 0 else margin
                        }
                        setBackgroundResource(
                            if (index == 0) R.drawable.pointer_2 else R.drawable.pointer_1
                        )
                    }
                    binding.pointerLayout.addView(dp)
                    add(dp)
                }
            }

            
            binding.recyclerView.run {
                adapter = adapterLazy.value
                val requireActivity2 = requireActivity()
                layoutManager = GridLayoutManager(requireActivity2, spanCount).apply {
                    spanSizeLookup = ListSpanSizeLookup(this@run, this@HomeFragment)
                }

                // dp values are turned into pixels with the system display metrics, so at density
                // 3.0 the 4 dp spacing becomes 12 px and the 14 dp info height becomes 42 px.
                val spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt()
                val vertSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt()
                val infoHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics).toInt()
                addItemDecoration(
                    GridSpacingDecoration(
                        spanCount,
                        spacing,
                        vertSpacing,
                        infoHeight
                    )
                )

                addOnScrollListener(LoadMoreScrollListener(this@HomeFragment))
            }
            // The first page is requested only after the adapter, layout manager and scroll
            // listener are attached.
            FRAG_2(1)
        }
    }

    /**
     * Restarts the auto-scroll timer, replacing any pending post.
     */
    override fun initData() {
        BasicApp.instance.run {
            AppScopeHolder.mainHandler().run {
                removeCallbacks(autoScrollRunnable)
                postDelayed(autoScrollRunnable, autoScrollDelayMs)
            }
        }
    }

    /**
     * Opens the player for the clicked album.
     * @param album the clicked album
     */
    override fun invoke(album: AlbumDataBeanCore) {

        // Reading the field initializes PlayerActivity before the player is opened
        run {
            requireActivity().run {
                ActivityTracker.startPlayerActivity(this, album.albumEps, album.albumId, album
                    .albumName, album.albumDes, album.albumImage)
            }
        }
    }

    /**
     * Only cancels the pending auto-scroll post; nothing is posted again here.
     */
    override fun initListeners() {
        BasicApp.instance.run {
            AppScopeHolder.mainHandler().run {
                removeCallbacks(autoScrollRunnable)
            }
        }
    }
    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeBinding {
        
        val root = inflater.inflate(R.layout.frag_1, container, false)

        // missingId always holds the ID checked last, so on failure the exception names the first
        // required view that was not found.
        var missingId = R.id.frag_1_rv
        val rv = ActivityTracker.findChildViewById(missingId, root) as RecyclerView?
        if (rv != null) {
            missingId = R.id.frag_1_title
            if (ActivityTracker.findChildViewById(missingId, root) as TextView? != null) {
                missingId = R.id.frag_1_vp
                val pager = ActivityTracker.findChildViewById(missingId, root) as ViewPager2?
                if (pager != null) {
                    missingId = R.id.frag_1_vp_pointer
                    val layout = ActivityTracker.findChildViewById(missingId, root) as LinearLayout?
                    if (layout != null) {
                        // The title TextView is checked for presence but not stored, and the root
                        // must be a ConstraintLayout or the cast throws.
                        return HomeBinding(root as ConstraintLayout, rv, pager, layout)
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view has a new pager, which needs the page callback registered again.
        pagerRegistered = false
    }

    /**
     * Stops auto-scroll for good; the unregister branch only runs while the flag is still set, and
     * onDestroyView has normally cleared it already.
     */
    override fun onDestroy() {
        super.onDestroy()
        BasicApp.instance.run {
            AppScopeHolder.mainHandler().run { removeCallbacks(autoScrollRunnable) }
        }
        pagerRegistered.let {
            if (it) {
                binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
                pagerRegistered = false
            }
        }
    }
}
