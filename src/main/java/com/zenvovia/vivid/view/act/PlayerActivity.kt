/*
 * Plays an album's episodes one at a time in a single ExoPlayer, showing interstitial ads between
 * some plays. setupViews reads the album from the launching intent, preloads an ad, loads episode
 * 1 in a coroutine, and wires the gesture and button listeners. playEpisode decides whether an ad
 * goes first. playVideo then swaps in a new player and records the album in history. The player,
 * currentVideo, playCount, interstitialShown and episodeList are shared by these steps, and
 * onDestroy releases the player.
 */
package com.zenvovia.vivid.view.act

import app.ads.AdManager
import app.bootstrap.AppConfigManager
import app.bootstrap.MediaDataManager
import popup.PlaybackNavigator
import util.LazyFactory
import app.splash.AdStateListener
import app.splash.NextHintHider
import app.splash.PlayerClickListener
import app.splash.PlayerStateListener
import app.splash.LoadVideoListLambda
import gesture.PlayerGestureListener
import databinding.PlayerBinding
import task.dispatch.ProgressTicker

import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.zenvovia.vivid.BasicApp
import com.zenvovia.vivid.R
import com.zenvovia.vivid.databean.AlbumCacheDataBean
import com.zenvovia.vivid.databean.VideoDataBeanCore
import com.zenvovia.vivid.view.base.BasicActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerActivity :
    BasicActivity<PlayerBinding>() {

    /**
     * The album values come from intent extras. A missing episode count becomes 0, which makes
     * setupViews return before any setup.
     */
    val totalEpisodes by LazyFactory.create { intent.getIntExtra(ConstantsConfig.ALBUM_TOTAL_EPISODES, 0) } //精确到全部剧集数量
    val albumId by LazyFactory.create { intent.getStringExtra(ConstantsConfig.ALBUM_ID_KEY) } //专辑GUID
    val albumTitle by LazyFactory.create { intent.getStringExtra(ConstantsConfig.ALBUM_TITLE) } //专辑名称
    val albumDescription by LazyFactory.create { intent.getStringExtra(ConstantsConfig.ALBUM_DESCRIPTION) } //专辑简介
    val albumCover by LazyFactory.create { intent.getStringExtra(ConstantsConfig.ALBUM_COVER) } //专辑封面

    /**
     * Only one player exists at a time: playVideo releases the old one before building the next,
     * and onDestroy releases the last.
     */
    @JvmField var player: ExoPlayer? = null
    /**
     * playVideo compares its videoSource to skip reloading the same URL, and playRelativeEpisode
     * reads its videoSortNum as the current episode number.
     */
    var currentVideo: VideoDataBeanCore? = null

    var firstLoad = false

    //播放次数（用于插屏广告展示规则）
    var playCount = 0

    //是否有待显示的插屏广告
    var interstitialShown = false
    /**
     * This is assigned in setupViews only after the early-return check, so it stays uninitialized
     * when that check returns.
     */
    lateinit var episodeController: PlaybackNavigator
    /**
     * playRelativeEpisode searches this by videoSortNum; a miss triggers loadVideoList for the
     * target episode instead.
     */
    var episodeList = mutableListOf<VideoDataBeanCore>()
    private lateinit var gestureListener: PlayerGestureListener

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField val progressTicker = ProgressTicker(this, 11)

    val defaultCount = 5

    override fun createBinding(): PlayerBinding =
        PlayerBinding.inflate(layoutInflater)

    override fun setupViews() {

        // Nothing is set up without a positive episode count and a non-blank album id.
        if (totalEpisodes == 0 || albumId.isNullOrBlank()) return

        //提前加载 插屏广告
        AdManager.preloadInsertAd(
            act = this,
            adId = 1947542056852262912L
        )
        // The first load asks for episode 1 with resumePlaying true.
        lifecycleScope.launch(Dispatchers.Main) { loadVideoList(1, true) }

        binding.actPlayerTitleTv.text = albumTitle //设置专辑名称

        // A long press plays at 2x speed until it ends, which restores 1x. A double tap toggles
        // play and pause.
        gestureListener = PlayerGestureListener(
            context = this,
            doubleTapDetected = {
                togglePlayPause()
            },
            longPressDetected = {
                player?.setPlaybackParameters(PlaybackParameters(2f))
            },
            longPressEnd = {
                player?.setPlaybackParameters(PlaybackParameters(1f))
            }
        )
        binding.actPlayerPlayer.setOnTouchListener(gestureListener)


        //初始化[剧集控制器]
        episodeController =
            PlaybackNavigator(
                this,
                totalEpisodes,
                albumTitle,
                albumDescription,
                albumCover
            )

        binding.actPlayerAddList.setOnClickListener(PlayerClickListener(1, this))
        binding.actPlayerEps.setOnClickListener(PlayerClickListener(2, this))
        binding.actPlayerPure.setOnClickListener(PlayerClickListener(3, this))
        binding.actPlayerPauseBtn.setOnClickListener(PlayerClickListener(4, this)) //播放暂停按钮
        binding.iconBack.setOnClickListener(PlayerClickListener(0, this)) //返回
        //提示
        val isShown = (AppConfigManager.isShowNextHintShown(2))
        val root: LinearLayout = binding.actPlayerNextHint
        //布局初始可见状态
        root.visibility = if (!isShown) View.VISIBLE else View.GONE
        if (!isShown) {
            //标记为已显示
            AppConfigManager.markShowNextHint(2)
            root.postDelayed(NextHintHider(root,0), 5000)
        }
    }

    override fun navigateToRecommendation(){
        // The target screen depends on whether BasicApp.pendingTasks equals 1. finish() removes
        // this player from the back stack.
        startActivity(if ((BasicApp.pendingTasks == 1)) Intent(this@PlayerActivity, ShortDramaMayLikeActivity::class.java) else Intent(this@PlayerActivity, YouMayLikeActivity::class.java))
        finish()
    }

    fun playEpisode(fromAd: Boolean, video: VideoDataBeanCore) {
        setLoadingVisible(true)

        try {
            if (!fromAd) {
                // Trace with fromAd false: at playCount 0 and 1 the video plays and the count
                // rises to 1 and 2. At 2, a loaded ad is shown instead. Without a loaded ad,
                // interstitialShown is set and the video plays (count 3), so at count 3 the flag
                // makes it try the ad again.
                if ((playCount % 2 == 0 && playCount != 0) || interstitialShown) {
                    if (AdManager.insertAd != null) {
                        AdManager.showInsertAd(
                            this,
                            1947542056852262912L,
                            true,
                            AdStateListener(this, video, 1)
                        )
                        // Returning here skips both playVideo and the playCount increment; the
                        // video is handed to the AdStateListener.
                        return
                    }
                    interstitialShown = true
                }

                playVideo(video)

                //记录
                playCount++
            } else {
                // When fromAd is true the ad is shown whatever the count, with listener mode 0.
                AdManager.showInsertAd(
                    this,
                    1947542056852262912L,
                    true,
                    AdStateListener(this, video, 0)
                )
            }
        } catch (e: Exception) {
            // A thrown exception hides the loading circle so it does not spin forever.
            setLoadingVisible(false)
        }
    }

    fun playVideo(video: VideoDataBeanCore) {

        video.videoSource?.let { url ->

            if (url == currentVideo?.videoSource){
                setLoadingVisible(false)
            } else {

                currentVideo = video

                // The new player starts playing, so the paused-state button is hidden.
                binding.actPlayerPauseBtn.isVisible = false

                player?.release()
                player = null

                // A fresh player is built per episode. playWhenReady starts playback once
                // prepare() finishes, and PlayerStateListener receives its state changes.
                player = ExoPlayer.Builder(this)
                    .build()
                    .apply {
                        setMediaItem(MediaItem.fromUri(url))
                        addListener(
                            PlayerStateListener(
                                this@PlayerActivity
                            )
                        )
                        prepare()
                        playWhenReady = true
                    }
                binding.actPlayerPlayer.apply {
                    player = this@PlayerActivity.player
                    // The built-in controls are turned off; the gesture listener and the buttons
                    // control playback instead.
                    useController = false
                }
            }
        } ?: setLoadingVisible(false) // nothing to play without a source

        // This block runs even when the URL is unchanged. The like icon reflects whether
        // MediaDataManager holds an album for this episode URL.
        video.videoSource?.let { url ->
            binding.actPlayerAddListIcon.apply {
                setImageResource(
                    if (MediaDataManager.containsAlbum(url)) {
                        R.drawable.icon_frag_2_like_select
                    } else {
                        R.drawable.icon_frag_2_like
                    }
                )
            }
            // 更新数据管理器中的专辑信息
            val currentAlbumId = albumId
            // Album data is stored only when both albumId and albumCover are non-blank; a missing
            // title or description becomes an empty string.
            if (!currentAlbumId.isNullOrBlank()) {
                // The history entry stores the current episode URL with the album, so the entry
                // tracks the latest episode played.
                albumCover?.takeIf { it.isNotBlank() }?.let { albumCover ->
                    MediaDataManager.upsertAlbum(
                        AlbumCacheDataBean(
                            totalEpisodes,
                            currentAlbumId,
                            albumTitle ?: "",
                            albumDescription ?: "",
                            albumCover,
                            url
                        ),
                        MediaDataManager.albumHistoryList,
                        false
                    )
                }
            }
        }
    }

    /**
     * The work is delegated to a LoadVideoListLambda built for this activity and invoked at once.
     */
    suspend fun loadVideoList(targetEpisode: Int, resumePlaying: Boolean) =
        LoadVideoListLambda(this, targetEpisode, resumePlaying)()

    //是否显示加载圈
    fun setLoadingVisible(visible: Boolean) {
        binding.actPlayerLoading.isVisible = visible
    }

    //上下剧集
    fun playRelativeEpisode(offset: Int) {
        // For example, at episode 3 an offset of -1 targets 2. At the last episode, +1 falls
        // outside 1..totalEpisodes and is ignored.
        val currentEp = currentVideo?.videoSortNum ?: return  // 如果 currentVideo 或 videoSortNum 为 null，直接返回
        val targetEp = currentEp + offset

        if (targetEp !in 1..totalEpisodes) return
        //检查是否已预加载
        val videoData = episodeList.find { it.videoSortNum == targetEp }

        // A loaded episode goes through playEpisode, so the ad rules apply to next and previous
        // too.
        if (videoData != null) {
            //直接播放
            playEpisode(false, videoData)
        } else {
            //触发预加载并重试
            lifecycleScope.launch(Dispatchers.Main) { loadVideoList(targetEp,false) }
        }
    }


    /**
     * The player is released here, since playVideo keeps it alive across episodes.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.actPlayerPauseBtn.isGone = true
        player?.release()
        player = null
    }


    /**
     * The pause button is shown only while paused. Nothing happens when no player exists yet.
     */
    fun togglePlayPause() {
        player?.let {
            if (it.isPlaying) {
                it.pause()
                binding.actPlayerPauseBtn.isVisible = true
            } else {
                it.play()
                binding.actPlayerPauseBtn.isGone = true
            }
        }
    }

}
