package app.drama.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.bootstrap.AppConfigManager
import app.splash.MayLikePageChangeListener
import app.splash.NextHintHider
import app.splash.ShortPlayMapper
import app.ui.BaseVividFragment
import com.bytedance.sdk.shortplay.api.ShortPlayFragment
import viewbinding.ShortDramaBinding
import feed.list.ExploreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popup.ClickHandler as ClickAction

/**
 * 短剧Fragment类
 * 继承自BaseVividFragment，用于展示竖向滑动的短剧内容，支持预加载视频、分页切换等功能。
 */
class ShortDramaFragment : BaseVividFragment<ShortDramaBinding>() {

    /** 当前展示的页面索引 */
    var currentPage = 0

    /** 标记是否已经展示过“下一个”提示 */
    var hintShown = false

    /** 日志标签 */
    @JvmField val logTag = "ShortDramaFragment"

    /** 共享的 ExploreViewModel，用于访问短剧列表数据 */
    val viewModelLazy = activityViewModels<ExploreViewModel>()

    // The names MayLikePageChangeListener reads: the page count behind the interstitial cadence,
    // the pending ad, the pager adapter, how near the end the next page loads.
    var pageSelectCount by ::currentPage
    var adPending by ::hintShown
    val adapterLazy get() = pagerAdapter
    val preloadThreshold get() = PRELOAD_DISTANCE

    fun onPageChanged(position: Int) = preloadVideos(position)
    private val viewModel by viewModelLazy

    /** 数据集合，当前为空列表 */
    var dramaList: List<Any?> = emptyList()

    /** ViewPager的Adapter实例，延迟初始化 */
    val pagerAdapter = lazy { DramaPagerAdapter(this, ShortPlayHandler(this, 3), ShortPlayMapper(2), ShortPlayHandler(this, 4)) }

    /** 控制预加载视频数量 */
    private val PRELOAD_RANGE = 1
    /** 预加载距离 */
    private val PRELOAD_DISTANCE = 3

    /**
     * 初始化View相关逻辑
     */
    override fun initViews() {
        // With PRELOAD_RANGE = 1 the limit is 2, which keeps two pages on each side alive so their
        // fragments exist for preloading.
        binding.vpPagerDrama.apply {
            // 设置适配器
            adapter = pagerAdapter.value
            // 设置竖向滚动
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // 设置离屏页面限制
            offscreenPageLimit = PRELOAD_RANGE + 1
            // 注册页面切换监听器
            registerOnPageChangeCallback(MayLikePageChangeListener(this@ShortDramaFragment,1))
        }

        // 观察短剧列表数据变化
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            // Mapping runs on the IO dispatcher and the result is applied back on the main thread.
            // The scope is tied to the view lifecycle, so a pending mapping is cancelled when the
            // view is destroyed. The list is split into chunks of 6, and only chunks equal
            // item-for-item to an earlier one are dropped. For example, 14 items give chunks of 6,
            // 6 and 2.
            viewLifecycleOwner.lifecycleScope.launch {
                // 在后台线程处理数据映射
                val data = withContext(Dispatchers.IO) { ShortPlayMapper.toDramaItems(it) }
                // 数据分片并去重，再重新组合
                dramaList = data.chunked(6).distinct().flatten()
                // 提交到Adapter展示
                pagerAdapter.value.updateItems(dramaList)
            }
        }

        // 观察单个短剧项数据变化
        viewModel.itemLiveData.observe(viewLifecycleOwner) {
        }
        // 点击添加到列表按钮
        binding.frag2AddList.setOnClickListener(ClickAction(this, 6))

        // 检查当前是否已展示过“下一个”提示
        if (!AppConfigManager.isShowNextHintShown(1)) {
            // The flag is saved as soon as the hint appears, so it shows at most once for key 1,
            // even if the screen closes before it hides. Hiding is scheduled 5000 ms later on the
            // view's own queue.
            val nextHint = binding.actPlayerNextHint
            // 显示提示UI
            nextHint.visibility = View.VISIBLE
            // 标记已展示提示，避免重复显示
            AppConfigManager.markShowNextHint(1)
            // 延迟5秒自动隐藏提示
            nextHint.postDelayed(NextHintHider(nextHint,3), 5000)
        } else {
            // 已展示过提示，则不显示
            binding.actPlayerNextHint.visibility = View.GONE
        }
    }

    /**
     * 初始化数据方法，目前为空实现
     */
    override fun initData() {
        // 数据在 ViewModel 的 observe 方法中加载
    }
    /**
     * 预加载相邻页面的视频内容，以提升滑动体验。
     *
     * @param currentPosition 当前页面在 ViewPager 中的位置索引。
     */
    fun preloadVideos(currentPosition: Int) {

        // childFragmentManager cannot be used once the fragment is detached, so callbacks that
        // arrive after detach are ignored.
        if (!isAdded) return

        // Only the pages after currentPosition are preloaded. Earlier pages are never preloaded.
        for (offset in 1..PRELOAD_RANGE) {

            // For example, at position 4 with range 1, only index 5 is preloaded.
            val preloadIndex = currentPosition + offset

            if (preloadIndex < pagerAdapter.value.items.size) {

                // FragmentStateAdapter tags each page fragment as "f" plus its item id, so this
                // finds the fragment that ViewPager2 already created for that page.
                val preloadTag = "f${pagerAdapter.value.getItemId(preloadIndex)}"

                // 从子 Fragment 管理器中通过 tag 查找对应的 ShortPlayFragment 实例。
                val preloadFragment = childFragmentManager.findFragmentByTag(preloadTag) as? ShortPlayFragment

                // 如果找到了有效的 Fragment，则调用其 preLoadVideo 方法进行视频预加载。
                preloadFragment?.preLoadVideo(ShortPlayActionListener(this))
            }else{
                // Indices only grow, so once one passes the end of the list, none after it can be
                // in range.
                break
            }
        }
    }


    /**
     * 初始化监听器方法，目前为空实现
     */
    override fun initListeners() {
    }

    /**
     * 创建 ViewBinding 实例
     *
     * @param inflater LayoutInflater 用于加载布局
     * @param container 父容器，可为空
     * @return ShortDramaBinding 实例
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ShortDramaBinding {
        // attachToParent is false because the fragment manager attaches the view itself.
        return ShortDramaBinding.inflate(inflater, container, false)
    }
}
