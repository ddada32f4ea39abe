/*
 * Shows either the saved list or the watch history as a three-column grid that merges album and
 * drama records into one list. The activity is also a function of Any, so it can act as the item
 * click callback. Album records open PlayerActivity with their fields as extras, and ShortPlay
 * items open ShortDramaDetailActivity as JSON.
 */
package com.zenvovia.vivid.view.act

import android.content.res.Resources
import android.util.TypedValue
import android.content.Intent
import app.bootstrap.MediaDataManager
import app.splash.GridSpanSizeLookup
import app.splash.ListActivityProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.zenvovia.vivid.R
import com.zenvovia.vivid.databean.AlbumCacheDataBean
import viewbinding.ActListBinding
import com.zenvovia.vivid.view.base.BasicActivity
import decoration.GridSpacingDecoration
import com.google.gson.Gson
import home.adapter.MediaListAdapter

class ListActivity : BasicActivity<ActListBinding>(), (Any) -> Unit {

    companion object {
        /** Opens My list (isLike) or History. */
        fun startRecord(activity: android.app.Activity, isLike: Boolean) {
            activity.startActivity(Intent(activity, ListActivity::class.java).putExtra("isLikeSource", isLike))
        }
    }
    /**
     * Chooses both the title and which pair of MediaDataManager lists is shown.
     */
    private val isMyList by lazy { ListActivityProvider(this, 0)() as Boolean }

    private val adapter by lazy { ListActivityProvider(this, 1)() as MediaListAdapter }

    override fun inflateBinding(): ActListBinding {
        return ActListBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        binding.actListTitleTv.setText(if (isMyList) R.string.my_list else R.string.history)
        binding.actListRv.adapter = adapter
        val mLayoutManager = GridLayoutManager(this, 3)
        mLayoutManager.spanSizeLookup = GridSpanSizeLookup(binding.actListRv, 0)
        binding.actListRv.layoutManager = mLayoutManager
        // Dp sizes are converted with the system display metrics, so at a density of 3 the two 4dp
        // values become 12 px and 14dp becomes 42 px.
        binding.actListRv.addItemDecoration(GridSpacingDecoration(3,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics).toInt()))
        // Album records go in first and dramas after them, so every album appears before any drama
        // in the grid.
        val list = mutableListOf<Any>()
        if (isMyList) {
            list.addAll(MediaDataManager.myAlbumList)
            list.addAll(MediaDataManager.myDramaList)
        } else {
            list.addAll(MediaDataManager.albumHistoryList)
            list.addAll(MediaDataManager.dramaHistoryList)
        }
        adapter.submitList(list)
        binding.iconBack.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Items of any other type do nothing.
     */
    override fun invoke(p1: Any) {
        if (p1 is AlbumCacheDataBean) {
            val mediaEps = p1.mediaEps
            val mediaId = p1.mediaId
            val mediaName = p1.mediaName
            val mediaDesStr = p1.mediaDesStr
            val mediaCoverImg = p1.mediaCoverImg
            startActivity(Intent(this, PlayerActivity::class.java).apply {
                putExtra("mediaEps", mediaEps)
                putExtra("mediaId", mediaId)
                putExtra("mediaName", mediaName)
                putExtra("mediaDesStr", mediaDesStr)
                putExtra("mediaCoverImg", mediaCoverImg)
            })
        } else if (p1 is ShortPlay) {
            startActivity(Intent(this, ShortDramaDetailActivity::class.java).apply {
                // The ShortPlay is written into a string extra by a fresh Gson, so the receiving
                // screen has to parse it back from JSON.
                putExtra("shortPlay", Gson().toJson(p1))
            })
        }
    }
}
