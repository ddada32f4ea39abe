/*
 * Zero-argument callback bound to a MoreListFragment: action type 0 builds and returns a
 * MediaListAdapter for it, and any other type opens BrowserActivity on the privacy page.
 */
package app.drama.ui

import android.content.Intent
import com.zenvovia.vivid.R
import com.zenvovia.vivid.view.act.BrowserActivity
import home.adapter.MediaListAdapter
import kotlin.jvm.functions.Function0

class DeferredAction(val host: MoreListFragment, val actionType: Int): Function0<Any?> {

    override fun invoke(): Any {
        return when (actionType) {
            0 -> MediaListAdapter(host)
            else -> {
                // This branch yields the Unit result of startActivity, not an adapter.
                val activity = host.requireActivity()
                val browser = Intent(activity, BrowserActivity::class.java).apply {
                    putExtra("browserTitle", R.string.privacy)
                    putExtra("browserUrl", "https://policy.example/privacyPolicy.html")
                }
                activity.startActivity(browser)
            }
        }
    }
}
