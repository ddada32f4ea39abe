package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;

import binding.ViewBindingContract;

public final class PlayerBinding2 implements ViewBindingContract {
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

    /**
     * Arguments follow this order, not the field order. Two LinearLayouts (layout, controls) and
     * three TextViews (message, subtitle, hint) share types, so swapping them compiles but binds
     * the wrong view.
     */
    public PlayerBinding2(ConstraintLayout root, LottieAnimationView loadingAnimation, LinearLayout layout, PlayerView playerView, DefaultTimeBar timeBar, LinearLayout controls, ImageView thumbnail, TextView message, TextView subtitle, TextView hint) {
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
    }

    /**
     * Returns the ConstraintLayout passed first to the constructor.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
