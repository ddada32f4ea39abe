package viewbinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingContract;

public final class WebViewBinding implements ViewBindingContract {
    public final ImageView coverImage;
    public final TextView titleTv;
    public final WebView webView;
    public final ConstraintLayout rootView;

    /**
     * Arguments go root, titleTv, webView, coverImage. Each type is distinct, so a misordered call
     * fails to compile.
     */
    public WebViewBinding(ConstraintLayout root, TextView titleTv, WebView webView, ImageView coverImage) {
        this.rootView = root;
        this.titleTv = titleTv;
        this.webView = webView;
        this.coverImage = coverImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
