/*
 * Holds the views of the act_browser layout, a title text, a web view and a back image under a
 * ConstraintLayout root. Each view is exposed under two field names that refer to the same object.
 */
package viewbinding;

import com.zenvovia.vivid.R;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActBrowserBinding implements ViewBinding {
    public final ImageView coverImage;
    public final TextView titleTv;
    public final WebView webView;
    public final ConstraintLayout rootView;
    /** The same views under the names the screens use. */
    public final TextView actBrowserTitle;
    public final WebView actBrowserWeb;
    public final ImageView iconBack;

    public ActBrowserBinding(ConstraintLayout root, TextView titleTv, WebView webView, ImageView coverImage) {
        this.rootView = root;
        this.titleTv = titleTv;
        this.webView = webView;
        this.coverImage = coverImage;
        this.actBrowserTitle = titleTv;
        this.actBrowserWeb = webView;
        this.iconBack = coverImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates act_browser, the in-app page. */
    public static ActBrowserBinding inflate(LayoutInflater inflater) {
        // With a null parent the view is not attached, and the root's layout_ attributes are not
        // turned into LayoutParams. findViewById gives null for any ID the layout lacks, and the
        // constructor stores that null. A root that is not a ConstraintLayout throws
        // ClassCastException.
        View v = inflater.inflate(R.layout.act_browser, null, false);
        return new ActBrowserBinding((ConstraintLayout) v, v.findViewById(R.id.act_browser_title), v.findViewById(R.id.act_browser_web),
                v.findViewById(R.id.icon_back));
    }
}
