/*
 * Both views are looked up once, when the binding is constructed from the inflated root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenvovia.vivid.R

/** Binding of act_language: the language list and the back icon. */
class ActLanguageBinding(private val rootView: View) : ViewBinding {
    val actLanguageRv: RecyclerView = rootView.findViewById(R.id.act_language_rv)
    val iconBack: ImageView = rootView.findViewById(R.id.icon_back)

    override fun getRoot() = rootView

    companion object {
        /**
         * Inflating with a null parent drops the XML root's layout_ attributes until
         * setContentView gives the root new layout params.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActLanguageBinding(inflater.inflate(R.layout.act_language, null, false))
    }
}
