package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import binding.ViewBindingContract;

public final class TabLayoutBinding implements ViewBindingContract {
    public final ViewPager2 pager;
    public final TabLayout tabs;
    public final LinearLayout rootView;

    /**
     * Arguments go root, tabs, pager. The three types differ, so a swap fails to compile.
     */
    public TabLayoutBinding(LinearLayout rootView, TabLayout tabs, ViewPager2 pager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
