package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import binding.ViewBindingContract;

public final class RecyclerPagerBinding implements ViewBindingContract {
    public final LinearLayout layout;
    public final RecyclerView recycler;
    public final ConstraintLayout rootView;
    public final ViewPager2 viewPager;

    /**
     * Argument order is recycler, viewPager, layout, unlike the field order. All types differ, so
     * a swap fails to compile.
     */
    public RecyclerPagerBinding(ConstraintLayout root, RecyclerView recycler, ViewPager2 viewPager, LinearLayout layout) {
        this.rootView = root;
        this.recycler = recycler;
        this.viewPager = viewPager;
        this.layout = layout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
