package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import binding.ViewBindingContract;

public final class ShortDramaBinding implements ViewBindingContract {
    public final LinearLayout contentLayout;
    public final ImageView loadingImage;
    public final LinearLayout progressLayout;
    public final ViewPager2 shortDramaVp;
    public final ConstraintLayout rootView;

    /**
     * progressLayout comes before contentLayout here, the reverse of the field order. Both are
     * LinearLayouts, so swapping them still compiles.
     */
    public ShortDramaBinding(ConstraintLayout root, LinearLayout progressLayout, LinearLayout contentLayout, ImageView loadingImage, ViewPager2 shortDramaVp) {
        this.rootView = root;
        this.progressLayout = progressLayout;
        this.contentLayout = contentLayout;
        this.loadingImage = loadingImage;
        this.shortDramaVp = shortDramaVp;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
