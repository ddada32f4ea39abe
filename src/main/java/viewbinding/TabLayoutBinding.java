package viewbinding;

import com.zenvovia.vivid.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabLayoutBinding implements ViewBinding {
    public final ViewPager2 pager;
    public final TabLayout tabs;
    public final LinearLayout rootView;
    /** The same views under the names MoreTabActivity's helpers use. */
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /** The same views under the names the screens use. */

    /**
     * Arguments go root, tabs, pager. The three types differ, so a swap fails to compile.
     */
    public TabLayoutBinding(LinearLayout rootView, TabLayout tabs, ViewPager2 pager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.pager = pager;
        this.tabLayout = tabs;
        this.viewPager = pager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates act_more_tab, every category as a tab. */
    public static TabLayoutBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.act_more_tab, null, false);
        return new TabLayoutBinding((LinearLayout) v, v.findViewById(R.id.tab_layout), v.findViewById(R.id.view_pager));
    }

    /** Inflates fragment_short_drama_list, the category tabs over their pager. */
    public static TabLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.fragment_short_drama_list, parent, attachToParent);
        return new TabLayoutBinding((LinearLayout) v, v.findViewById(R.id.tab_layout), v.findViewById(R.id.view_pager));
    }
}
