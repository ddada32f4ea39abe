package util

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.zenvovia.vivid.view.act.PlayerActivity
import stack.ActivityStack

/** Screen helpers: view lookup for the bindings, opening the album player, the live activities. */
object ActivityTracker {
    /** The first view below root (root excluded) with this id, or null. */
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? {
        // A view that isn't a group has no children to search.
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            // Searching each child rather than root keeps root out of the result, even if root has
            // the id.
            root.getChildAt(i).findViewById<View>(id)?.let { return it }
        }
        return null
    }

    /** Opens PlayerActivity on an album with the extras it reads. */
    @JvmStatic
    fun startPlayerActivity(activity: Activity, eps: Int?, albumId: String?, name: String?, des: String?, cover: String?) {
        activity.startActivity(Intent(activity, PlayerActivity::class.java).apply {
            // A null count is sent as 0, so the extra is always an Int.
            putExtra("mediaEps", eps ?: 0)
            // These keys must match the ones PlayerActivity reads. HomeFragmentTest checks each
            // one.
            putExtra("mediaId", albumId)
            putExtra("mediaName", name)
            putExtra("mediaDesStr", des)
            putExtra("mediaCoverImg", cover)
        })
    }

    @JvmStatic
    fun currentActivity(): Activity? = ActivityStack.topActivity()

    @JvmStatic
    fun isActivityOpen(cls: Class<out Activity>): Boolean = ActivityStack.isActivityExists(cls)
}
