/*
 * Shows a full-screen, focusable popup with a show's name, description, episode count and cover,
 * above a six-column grid of episodes. The constructor builds the view once. Each navigate() call
 * stores the callbacks and prepares the EpisodeAdapter, then posts PopupPostAction(2, this,
 * parent) to the parent's queue. Tapping the content view goes through ClickHandler type 0, which
 * dismisses the popup and then calls dismissCallback.
 */
package popup

import android.content.res.Resources
import android.util.TypedValue
import com.zenvovia.vivid.R

import decoration.GridSpacingDecoration
import dispatch.PopupPostAction
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.drama.lambda.LambdaAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class PlaybackNavigator(mActivity: com.zenvovia.vivid.view.base.BasicActivity<*>, val episodeCount: Int, name: String?, info: String?, image: String?) : android.widget.PopupWindow(mActivity) {
    var adapter: home.adapter.EpisodeAdapter? = null
    val recyclerView: androidx.recyclerview.widget.RecyclerView
    /**
     * Replaced only by navigate() calls made while the popup is hidden.
     */
    var clickCallback: ((Any?) -> Unit)? = null
    /**
     * Read by ClickHandler type 0 right after dismiss().
     */
    var dismissCallback: (() -> Unit)? = null
    init {
        isFocusable = true //设置弹窗获取焦点
        isOutsideTouchable = true //点击弹窗外部时弹窗消失
        isClippingEnabled = false //禁止PopupWindow被界面挡住
        width = android.view.ViewGroup.LayoutParams.MATCH_PARENT //弹窗宽度
        height = android.view.ViewGroup.LayoutParams.MATCH_PARENT //弹窗高度

        val inflater = android.view.LayoutInflater.from(mActivity)
        contentView = inflater.inflate(R.layout.pop_show_eps, null)
        recyclerView = contentView.findViewById(R.id.pop_show_eps_rv)
        recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(mActivity, 6)
        // The dp sizes become pixels through the system display metrics and are truncated by
        // toInt. For example, at density 2.0, 4dp gives 8 px and 10dp gives 20 px.
        recyclerView.addItemDecoration(GridSpacingDecoration(6, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt() ,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()))

        contentView.findViewById<android.widget.TextView>(R.id.pop_show_eps_name).text = name
        contentView.findViewById<android.widget.TextView>(R.id.pop_show_eps_des).text = info
        // Has no space before the suffix, so 12 episodes show as "12EPS".
        contentView.findViewById<android.widget.TextView>(R.id.pop_show_eps_eps).text = "${episodeCount}EPS"

        // Loading through the application context means the request is not tied to this activity's
        // lifecycle.
        com.bumptech.glide.Glide.with(mActivity.applicationContext)
            .load(image)
            .override(110, 120)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.icon_placeholder)
            .error(R.drawable.icon_placeholder)
            .into(contentView.findViewById<android.widget.ImageView>(R.id.pop_show_eps_iv))

        contentView.setOnClickListener(ClickHandler(this, 0))
    }

    fun navigate(parent: androidx.constraintlayout.widget.ConstraintLayout, selectedPosition: Int, dismissCallback: () -> Unit,
             clickCallback: (selected: Any?) -> Unit){
        // A call made while the popup is already showing is ignored, including its callbacks.
        if (!isShowing) {
            this.clickCallback = clickCallback
            this.dismissCallback = dismissCallback
            if (adapter == null){
                // Created on the first call only, and later calls reuse it.
                adapter = home.adapter.EpisodeAdapter(selectedPosition, episodeCount, LambdaAdapter(this, 4))
                recyclerView.adapter = adapter
            }else{
                adapter!!.selectedPosition = selectedPosition
                // Rebinds every cell, so cells bound to the old selected position pick up the new
                // one.
                adapter!!.notifyDataSetChanged()
            }
            parent.post(PopupPostAction(2, this, parent))
        }
    }
}
