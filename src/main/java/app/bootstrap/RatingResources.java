/*
 * Holds fixed lists of Android resource IDs for rating and banner UI, built once when the class
 * loads and shared through static fields.
 */
package app.bootstrap;

import com.zenvovia.vivid.R;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class RatingResources {
    public static int schemaVersion = 1;
    public static final List bannerPairs;
    public static final List userRatingLabels;
    public static final List ratingDescriptions;
    public static final List ratingTimeLabels;
    public static final List ratingIcons;

    static {
        // Each banner drawable is paired with a label string, "1" through "5" in list order.
        Pair[] pairArray = new Pair[]{new Pair<>(R.drawable.banner_img_1, "1"), new Pair<>(R.drawable.banner_img_2, "2"), new Pair<>(R.drawable.banner_img_3, "3"), new Pair<>(R.drawable.banner_img_4, "4"), new Pair<>(R.drawable.banner_img_5, "5")};
        bannerPairs = CollectionsKt.listOf(pairArray);
        Integer[] nArray = new Integer[]{R.string.rating_1_user, R.string.rating_2_user, R.string.rating_3_user, R.string.rating_4_user, R.string.rating_5_user};
        userRatingLabels = CollectionsKt.listOf(nArray);
        nArray = new Integer[]{R.string.rating_1_des, R.string.rating_2_des, R.string.rating_3_des, R.string.rating_4_des, R.string.rating_5_des};
        ratingDescriptions = CollectionsKt.listOf(nArray);
        // There are only four time labels, against five user labels, five descriptions and ten
        // icons, so an index valid in one list may be out of range in another.
        nArray = new Integer[]{R.string.rating_1_time, R.string.rating_2_time, R.string.rating_3_time, R.string.rating_4_time};
        ratingTimeLabels = CollectionsKt.listOf(nArray);
        // Ten icon drawables, so valid indexes run from 0 to 9.
        nArray = new Integer[]{R.drawable.icon_rating_1, R.drawable.icon_rating_2, R.drawable.icon_rating_3, R.drawable.icon_rating_4, R.drawable.icon_rating_5, R.drawable.icon_rating_6, R.drawable.icon_rating_7, R.drawable.icon_rating_8, R.drawable.icon_rating_9, R.drawable.icon_rating_10};
        ratingIcons = CollectionsKt.listOf(nArray);
    }
}
