/*
 * Hosts the explore tab. initViews observes the explore list and the shared short-play list, each
 * through a FunctionObserver around a HomeActionHandler. It also posts TabStateRunnable tasks to
 * the more hint and button and sets a click action on their parent. The fragment holds banner
 * plays, the current items and a callbackAdded flag that records whether pageCallback is
 * registered on the vpView pager. On teardown, onDestroyView clears that flag and posts
 * TabStateRunnable variant 1, and onDestroy removes the pending auto-scroll runnable from the main
 * handler.
 */
package app.drama.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import helper.TabStateRunnable
import home.adapter.ShortPlayListAdapter
import com.bytedance.sdk.shortplay.api.ShortPlay
import app.ui.BaseVividFragment
import popup.ClickHandler as ClickAction
import databinding.ExploreTabBinding
import feed.list.ExploreViewModel
import feed.list.ShortPlayViewModel
import lazyinit.FragmentInitializer
import core.AppScopeHolder
import task.dispatch.AutoScrollRunnable

class ExploreTabFragment : BaseVividFragment<ExploreTabBinding>() {

    /**
     * Checked in onDestroy so unregisterOnPageChangeCallback runs only when this flag says a
     * registration exists.
     */
    var callbackAdded = false

    val exploreViewModel: ExploreViewModel by activityViewModels()

    /**
     * Activity-scoped, so this is the same short-play list instance other fragments of the
     * activity observe.
     */
    val shortPlayViewModel: ShortPlayViewModel by activityViewModels()

    val dataObserver = lazy { FragmentInitializer(this, 7)() as ShortPlayListAdapter }

    val listUpdateHandler = HomeActionHandler(this, 2)

    val pageCallback = androidx.viewpager2.widget.PageSelectedCallback(this, 3)

    val bannerPlays = mutableListOf<ShortPlay>()

    var currentItems: List<Any?> = emptyList()


    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = ExploreTabBinding.inflate(inflater, container, false)


    override fun initViews() {

        exploreViewModel.exploreList.observe(
            viewLifecycleOwner,
            FunctionObserver(HomeActionHandler(this, 0))
        )
        shortPlayViewModel.shortPlayList.observe(
            viewLifecycleOwner,
            FunctionObserver(HomeActionHandler(this, 1))
        )
        // View.post queues the task on the UI thread, so it runs after initViews returns rather
        // than inside it.
        binding.exploreMoreHint.post(TabStateRunnable(binding.exploreMoreHint, 0))
        binding.exploreMoreBtn.post(TabStateRunnable(binding.exploreMoreBtn, 0))
        binding.exploreMoreParent.setOnClickListener(ClickAction(this, 7))

    }

    override fun initData() {

    }

    override fun initListeners() {

    }


    override fun onDestroy() {
        super.onDestroy()
        // 移除自动滚动任务
        AppScopeHolder.mainHandler().removeCallbacks(autoScrollRunnable)

        // 移除 ViewPager2 的页面切换回调
        if (callbackAdded) {
            binding.vpView.unregisterOnPageChangeCallback(pageCallback)
            callbackAdded = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view has a new banner pager, which needs the page callback registered again.
        callbackAdded = false
        binding.exploreMoreHint.post(TabStateRunnable(binding.exploreMoreHint, 1))
        binding.exploreMoreBtn.post(TabStateRunnable(binding.exploreMoreBtn, 1))

    }
    val autoScrollDelayMillis = 4000L


    /**
     * Kept as a single field so onDestroy can pass this same instance to removeCallbacks, which
     * matches runnables by identity.
     */
    val autoScrollRunnable = AutoScrollRunnable(this, 14)

}
