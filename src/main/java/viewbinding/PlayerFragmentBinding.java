/*
 * Binds the frag_2 layout under a ConstraintLayout root: a loading animation, a next-hint row, a
 * player view, a time bar, an add-to-list row and its icon, two info texts and a watch button.
 * Every view except the player view and the time bar also gets a screen-named alias that
 * references the same object.
 */
package viewbinding;

import com.zenvovia.vivid.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBinding;

public final class PlayerFragmentBinding implements ViewBinding {
    public final LottieAnimationView loadingAnimation;
    public final TextView hint;
    public final LinearLayout controls;
    public final LinearLayout layout;
    public final TextView message;
    public final PlayerView playerView;
    public final ImageView thumbnail;
    public final DefaultTimeBar timeBar;
    public final TextView subtitle;
    public final ConstraintLayout rootView;
    /** The same views under the names the screens use. */
    public final LottieAnimationView loadingView;
    public final LinearLayout nextHint;
    public final LinearLayout addList;
    public final ImageView addListIcon;
    public final TextView mediaInfoDes;
    public final TextView mediaInfoName;
    public final TextView watchButton;

    /**
     * Parameter order matches inflate's lookups. Swapping two arguments of the same type, such as
     * the three TextViews, would still compile but bind the wrong views.
     */
    public PlayerFragmentBinding(ConstraintLayout root, LottieAnimationView loadingAnimation, LinearLayout layout, PlayerView playerView, DefaultTimeBar timeBar, LinearLayout controls, ImageView thumbnail, TextView message, TextView subtitle, TextView hint) {
        this.rootView = root;
        this.loadingAnimation = loadingAnimation;
        this.layout = layout;
        this.playerView = playerView;
        this.timeBar = timeBar;
        this.controls = controls;
        this.thumbnail = thumbnail;
        this.message = message;
        this.subtitle = subtitle;
        this.hint = hint;
        this.loadingView = loadingAnimation;
        this.nextHint = layout;
        this.addList = controls;
        this.addListIcon = thumbnail;
        this.mediaInfoDes = message;
        this.mediaInfoName = subtitle;
        this.watchButton = hint;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates frag_2, the "For you" feed. */
    public static PlayerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent itself, so the cast needs parent
        // to be a ConstraintLayout.
        View v = inflater.inflate(R.layout.frag_2, parent, attachToParent);
        // ID to field: act_player_loading to loadingAnimation, act_player_next_hint to layout,
        // act_player_player to playerView, act_player_player_progress to timeBar, frag_2_add_list
        // to controls, frag_2_add_list_icon to thumbnail, frag_2_media_info_des to message,
        // frag_2_media_info_name to subtitle, frag_2_watch_btn to hint. Absent IDs give null
        // fields.
        return new PlayerFragmentBinding((ConstraintLayout) v, v.findViewById(R.id.act_player_loading), v.findViewById(R.id.act_player_next_hint),
                v.findViewById(R.id.act_player_player), v.findViewById(R.id.act_player_player_progress), v.findViewById(R.id.frag_2_add_list),
                v.findViewById(R.id.frag_2_add_list_icon), v.findViewById(R.id.frag_2_media_info_des),
                v.findViewById(R.id.frag_2_media_info_name), v.findViewById(R.id.frag_2_watch_btn));
    }
}
