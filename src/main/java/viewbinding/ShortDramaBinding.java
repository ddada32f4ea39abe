/*
 * Binds fragment_short_drama_player: two LinearLayout rows, an icon and a ViewPager2 under a
 * ConstraintLayout root, each also under a screen-named alias. The pager has two aliases,
 * vpPagerDrama and viewPager, so three fields hold it.
 */
package viewbinding;

import com.zenvovia.vivid.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class ShortDramaBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final ImageView loadingImage;
    public final LinearLayout progressLayout;
    public final ViewPager2 shortDramaVp;
    public final ConstraintLayout rootView;
    /** The same views under the names the screens use. */
    public final LinearLayout actPlayerNextHint;
    public final LinearLayout frag2AddList;
    public final ImageView likeIcon;
    public final ViewPager2 vpPagerDrama;
    public final ViewPager2 viewPager;

    /**
     * progressLayout receives act_player_next_hint and contentLayout receives frag_2_add_list,
     * following the argument order in inflate.
     */
    public ShortDramaBinding(ConstraintLayout root, LinearLayout progressLayout, LinearLayout contentLayout, ImageView loadingImage, ViewPager2 shortDramaVp) {
        this.rootView = root;
        this.progressLayout = progressLayout;
        this.contentLayout = contentLayout;
        this.loadingImage = loadingImage;
        this.shortDramaVp = shortDramaVp;
        this.actPlayerNextHint = progressLayout;
        this.frag2AddList = contentLayout;
        this.likeIcon = loadingImage;
        this.vpPagerDrama = shortDramaVp;
        this.viewPager = shortDramaVp;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates fragment_short_drama_player, the mode-1 feed. */
    public static ShortDramaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the returned view is parent itself and must be a
        // ConstraintLayout. Each findViewById result is cast to its parameter's type, so a view of
        // another type throws ClassCastException, and an absent one stays null.
        View v = inflater.inflate(R.layout.fragment_short_drama_player, parent, attachToParent);
        return new ShortDramaBinding((ConstraintLayout) v, v.findViewById(R.id.act_player_next_hint), v.findViewById(R.id.frag_2_add_list),
                v.findViewById(R.id.frag_2_add_list_icon), v.findViewById(R.id.vp_pager_drama));
    }
}
