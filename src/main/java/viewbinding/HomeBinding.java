/*
 * Groups a ConstraintLayout root with a RecyclerView, a ViewPager2 and a LinearLayout found by the
 * caller; there is no inflate method here. Each view is exposed twice: recycler and recyclerView
 * are the same object, as are viewPager and pager, and layout and pointerLayout.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class HomeBinding implements ViewBinding {
    public final LinearLayout layout;
    public final RecyclerView recycler;
    public final ConstraintLayout rootView;
    public final ViewPager2 viewPager;
    /** The same views under the names the screens use. */
    public final RecyclerView recyclerView;
    public final ViewPager2 pager;
    public final LinearLayout pointerLayout;

    public HomeBinding(ConstraintLayout root, RecyclerView recycler, ViewPager2 viewPager, LinearLayout layout) {
        this.rootView = root;
        this.recycler = recycler;
        this.viewPager = viewPager;
        this.layout = layout;
        this.recyclerView = recycler;
        this.pager = viewPager;
        this.pointerLayout = layout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
