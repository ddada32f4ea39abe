/*
 * Full-screen short-video player built on ExoPlayer: initViews creates the player, wires gesture
 * callbacks and buttons, then plays the cached pending list or starts a page load. playVideo is
 * the entry point for switching videos. It counts switches to place an interstitial ad on every
 * second one, and otherwise hands off to prepareVideo, which updates labels, album history and the
 * player's media. playRelative steps through MediaDataManager.pendingList by an offset and loads
 * more when the target lies past the end. Lifecycle callbacks pause, resume and release the
 * player.
 */
package app.drama.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.bootstrap.AppConfigManager
import app.bootstrap.MediaDataManager
import app.bootstrap.RatingResources
import app.splash.AdStateHandler
import app.splash.NextHintHider
import app.ui.BaseVividFragment
import com.zenvovia.vivid.R
import com.zenvovia.vivid.databean.AlbumCacheDataBean
import com.zenvovia.vivid.databean.VideoDataBeanCore
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import viewbinding.PlayerFragmentBinding
import gesture.GestureListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import util.ActivityTracker
import random.source.PageIndexConfig
import task.dispatch.ProgressTicker

class PlayerFragment: BaseVividFragment<PlayerFragmentBinding>() {
    /**
     * Null before initViews and after onDestroyView, so every use goes through ?. and becomes a
     * no-op then.
     */
    @JvmField var player: ExoPlayer? = null
    var currentVideo: VideoDataBeanCore? = null
    // Player 手势监听
    lateinit var gestureListener: GestureListener
    /**
     * Number of switches that reached prepareVideo through playVideo, driving the ad cadence
     * below.
     */
    var switchCount = 0
    val preloadThreshold = 5
    // 广告未就绪时置位，后续切换时再次尝试展示广告
    var pendingSwitch = false
    @JvmField val progressTicker = ProgressTicker(this, 13)
    val loadMutex = Mutex()

    fun setLoadingVisible(visible: Boolean) {
        binding.loadingView.isVisible = visible
    }

    fun playVideo(play: VideoDataBeanCore) {
        // 相同视频
        if (play.videoSource == currentVideo?.videoSource) {
            player?.play()
            return
        }
        // 下一次切换需要展示广告时，提前预加载插屏广告
        if (0 == (switchCount+1)%2 || pendingSwitch) {
            // E.g. with switchCount 1, (1+1)%2 is 0, so the ad is preloaded one call before the
            // call where switchCount 2 shows it.
            AdManager.preloadInsertAd(requireActivity(), 1947542056852262912L)
        }


        // 每隔一次切换展示一次插屏广告
        val needShowAd = (0 == switchCount%2 && 0 != switchCount) || pendingSwitch
        // For example, switchCount 0 shows no ad (first video), 1 shows none, and 2 shows one
        // unless the ad is missing.
        if (needShowAd) {
            if (null != AdManager.insertAd) {
                AdManager.showInsertAd(
                    requireActivity(),
                    1947542056852262912L,
                    false,
                    AdStateHandler(1, this, play)
                )
                // The video goes to AdStateHandler instead of being prepared here, and switchCount
                // stays unchanged on this path.
                return
            } else {
                // 广告未就绪，标记后直接切换
                pendingSwitch = true
                prepareVideo(play)
            }
        } else {
            prepareVideo(play)
        }

        switchCount++
    }

    /**
     * Does no ad or duplicate check; callers go through playVideo for that.
     */
    fun prepareVideo(play: VideoDataBeanCore) {
        currentVideo = play
        binding.mediaInfoName.text = play.videoName
        binding.mediaInfoDes.text = play.videoDes

        // Only entries with a non-null, non-zero videoForAlbumEps and non-blank album id and
        // source are written to history.
        if (null != play.videoForAlbumEps && 0 != play.videoForAlbumEps) {
            if (!play.videoForAlbumId.isNullOrBlank() && !play.videoSource.isNullOrBlank()) {
                // 加入图标状态更新
                binding.addListIcon.setImageResource(
                    if (MediaDataManager.containsAlbum(play.videoSource)) {
                        R.drawable.icon_frag_2_like_select
                    } else {
                        R.drawable.icon_frag_2_like
                    }
                )
                MediaDataManager.upsertAlbum(
                    AlbumCacheDataBean(
                        play.videoForAlbumEps,
                        play.videoForAlbumId,
                        play.videoName ?: "",
                        play.videoDes ?: "",
                        play.videoCover?: "",
                        play.videoSource
                    ),
                    MediaDataManager.albumHistoryList,
                    false
                )
            }
        }

        // With a null videoSource the labels change but the player keeps its previous media.
        play.videoSource?.let {
            player?.run {
                setLoadingVisible(true)
                // Stopping and clearing first keeps the old item from continuing while the new one
                // prepares.
                stop()
                clearMediaItems()
                playWhenReady = true
                setMediaItem(MediaItem.fromUri(it))
                prepare()
            }
        }
    }

    override fun initViews() {
        // 初始化 ExoPlayer 及其监听
        player = ExoPlayer.Builder(requireActivity()).build().apply {
            addListener(PlayerListener(this@PlayerFragment))
            playWhenReady = true
        }

        // 初始化屏幕手势
        gestureListener = GestureListener(
            requireActivity(),
            PlayerActionCallback(this, 0),
            PlayerActionCallback(this, 1),
            PlayerActionCallback(this, 2)
        )
        binding.playerView.apply {
            player = this@PlayerFragment.player
            // Without the controller, touches reach gestureListener, and PlayerActionCallback
            // types 0 to 2 handle them.
            useController = false
            setOnTouchListener(gestureListener)
        }

        // 获取是否有缓存列表
        val videoList = MediaDataManager.pendingList
        // Empty cache: load a page asynchronously on the main dispatcher; otherwise play the entry
        // at PageIndexConfig.defaultIndex, or nothing if that index is out of range.
        if (videoList.isEmpty()) {
            val random = RatingResources.schemaVersion
            lifecycleScope.launch(Dispatchers.Main) {
                loadVideoPage(random)
            }
        } else {
            // 播放列表中的视频
            videoList.getOrNull(PageIndexConfig.defaultIndex)?.let {
                playVideo(it)
            }
        }


        binding.addList.setOnClickListener(ClickHandler(this, 1))
        binding.watchButton.setOnClickListener(ClickHandler(this, 0))

        val showNext = AppConfigManager.isShowNextHintShown(1)
        binding.nextHint.visibility = if (showNext) View.GONE else View.VISIBLE
        // The flag is marked immediately, so later views hide the hint even if this one is torn
        // down before 5000 ms.
        if (!showNext) {
            AppConfigManager.markShowNextHint(1)
            // Hint shows once per install flag and hides after 5000 ms through NextHintHider.
            binding.nextHint.postDelayed(NextHintHider(binding.nextHint, 2), 5000)
        }
    }

    fun playRelative(delta: Int) {
        // An unknown current video counts as index 0, so with delta -1 the target is -1 and
        // nothing happens.
        val currentIndex = MediaDataManager.pendingList
            .indexOfFirst { it.videoSource == currentVideo?.videoSource }
            .takeIf { it >= 0 } ?: 0

        val targetIndex = currentIndex + delta
        if (targetIndex < 0) return

        // 本地没有足够的数据，向后加载
        if (targetIndex >= MediaDataManager.pendingList.size) {
            val random = RatingResources.schemaVersion
            lifecycleScope.launch(Dispatchers.Main) {
                loadShortPlays(random, targetIndex)
            }
            return
        }
        MediaDataManager.pendingList.getOrNull(targetIndex)?.let { playVideo(it) }
    }

    override fun initData() {
        // Because playVideo sees the same source, this only calls play() rather than reloading or
        // counting a switch.
        currentVideo?.let {
            if (player?.isPlaying == false) {
                playVideo(it)
            }
        }

    }

    fun openAlbumPage() {
        currentVideo?.let {
            ActivityTracker.startPlayerActivity(
                this.requireActivity(),
                it.videoForAlbumEps,
                it.videoForAlbumId,
                it.videoName,
                it.videoDes,
                it.videoCover
            )
        }
    }

    override fun initListeners() {
        // Pauses playback during listener setup if the player is already playing.
        player?.run {
            if (isPlaying) pause()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PlayerFragmentBinding {
        return PlayerFragmentBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing frees the player's resources, and nulling it stops later callbacks from
        // touching a released player.
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        player?.run {
            if (isPlaying) player?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming reuses playVideo's same-source path, so playback continues without an ad check.
        currentVideo?.let { if (player?.isPlaying == false) playVideo(it) }
    }
}
