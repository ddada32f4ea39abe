/*
 * Inflates act_you_may_like and binds its views, throwing as soon as a required view is absent.
 * Twelve IDs are looked up in a fixed nested order through ActivityTracker.findChildViewById. Ten
 * of the results, plus the root, go to the constructor, which stores each under its layout-based
 * name and under a screen name that points at the same view. getRoot returns the inflated root.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvovia.vivid.R;

import androidx.viewbinding.ViewBinding;
import util.ActivityTracker;

public final class MayLikeBinding implements ViewBinding {
    public final TextView actDescription;
    public final TextView actEp;
    public final ImageView actIcon;
    public final TextView actName;
    public final TextView actTime;
    public final TextView actUsername;
    public final androidx.viewpager2.widget.ViewPager2 actVp;
    public final TextView btnPlay;
    public final ConstraintLayout cardRoot;
    public final ImageView ivBack;
    public final ConstraintLayout rootView;
    /** The same views under the names the screens use. */
    public final TextView descriptionText;
    public final TextView episodeText;
    public final ImageView ratingIconImage;
    public final TextView titleText;
    public final TextView timeLabelText;
    public final TextView userLabelText;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final TextView playView;
    public final ConstraintLayout watchView;
    public final ImageView backView;

    /**
     * Parameter order is the field order above, and inflate passes views in exactly this order, so
     * adding a view means changing both.
     */
    public MayLikeBinding(ConstraintLayout root, TextView actDescription, TextView actEp, ImageView actIcon, TextView actName, TextView actTime, TextView actUsername, androidx.viewpager2.widget.ViewPager2 actVp, TextView btnPlay, ConstraintLayout cardRoot, ImageView ivBack) {
        this.rootView = root;
        this.actDescription = actDescription;
        this.actEp = actEp;
        this.actIcon = actIcon;
        this.actName = actName;
        this.actTime = actTime;
        this.actUsername = actUsername;
        this.actVp = actVp;
        this.btnPlay = btnPlay;
        this.cardRoot = cardRoot;
        this.ivBack = ivBack;
        this.descriptionText = actDescription;
        this.episodeText = actEp;
        this.ratingIconImage = actIcon;
        this.titleText = actName;
        this.timeLabelText = actTime;
        this.userLabelText = actUsername;
        this.viewPager = actVp;
        this.playView = btnPlay;
        this.watchView = cardRoot;
        this.backView = ivBack;
    }

    public static MayLikeBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root's layout_ attributes are not
        // applied as LayoutParams.
        View v = inflater.inflate(R.layout.act_you_may_like, null, false);
        // id always holds the ID just looked up, so when a lookup fails it names the missing view
        // in the exception.
        int id = R.id.act_you_may_like_des;
        // Each cast throws ClassCastException if the view with that ID has a different type.
        TextView desc = (TextView) ActivityTracker.findChildViewById(id, v);
        if (desc != null) {
            id = R.id.act_you_may_like_ep;
            TextView ep = (TextView) ActivityTracker.findChildViewById(id, v);
            if (ep != null) {
                id = R.id.act_you_may_like_icon;
                ImageView icon = (ImageView) ActivityTracker.findChildViewById(id, v);
                if (icon != null) {
                    id = R.id.act_you_may_like_name;
                    TextView name = (TextView) ActivityTracker.findChildViewById(id, v);
                    if (name != null) {
                        id = R.id.act_you_may_like_rating;
                        // The rating bar must be present for inflation to succeed, though it is
                        // not passed to the constructor; the same holds for the title view below.
                        RatingBar rating = (RatingBar) ActivityTracker.findChildViewById(id, v);
                        if (rating != null) {
                            id = R.id.act_you_may_like_time;
                            TextView time = (TextView) ActivityTracker.findChildViewById(id, v);
                            if (time != null) {
                                id = R.id.act_you_may_like_title_tv;
                                TextView title = (TextView) ActivityTracker.findChildViewById(id, v);
                                if (title != null) {
                                    id = R.id.act_you_may_like_username;
                                    TextView username = (TextView) ActivityTracker.findChildViewById(id, v);
                                    if (username != null) {
                                        id = R.id.act_you_may_like_vp;
                                        ViewPager2 vp = (ViewPager2) ActivityTracker.findChildViewById(id, v);
                                        if (vp != null) {
                                            id = R.id.bg_card_you_may_like_btn;
                                            TextView play = (TextView) ActivityTracker.findChildViewById(id, v);
                                            if (play != null) {
                                                id = R.id.bg_card_you_may_like_card;
                                                ConstraintLayout card = (ConstraintLayout) ActivityTracker.findChildViewById(id, v);
                                                if (card != null) {
                                                    id = R.id.icon_back;
                                                    ImageView back = (ImageView) ActivityTracker.findChildViewById(id, v);
                                                    if (back != null) {
                                                        // Reached only when all twelve lookups are non-null.
                                                        // The root cast throws ClassCastException if
                                                        // act_you_may_like is not rooted in a
                                                        // ConstraintLayout.
                                                        return new MayLikeBinding((ConstraintLayout) v, desc, ep, icon, name, time, username, vp, play, card, back);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if act_you_may_like_time is missing, the chain stops there with id set to it,
        // and the message ends with that ID's full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
