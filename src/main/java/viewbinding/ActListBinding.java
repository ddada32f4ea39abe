/*
 * Holds the act_list views, a RecyclerView, a title text and a back image, under a
 * ConstraintLayout root. The constructor stores each under a generic name and a screen name, both
 * pointing at the same view.
 */
package viewbinding;

import com.zenvovia.vivid.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActListBinding implements ViewBinding {
    public final ImageView emptyImageView;
    public final TextView emptyTextView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    /** The same views under the names the screens use. */
    public final RecyclerView actListRv;
    public final TextView actListTitleTv;
    public final ImageView iconBack;

    public ActListBinding(ConstraintLayout root, RecyclerView recyclerView, TextView emptyTextView, ImageView emptyImageView) {
        this.rootView = root;
        this.recyclerView = recyclerView;
        this.emptyTextView = emptyTextView;
        this.emptyImageView = emptyImageView;
        this.actListRv = recyclerView;
        this.actListTitleTv = emptyTextView;
        this.iconBack = emptyImageView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates act_list, the My list / History screen. */
    public static ActListBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.act_list, null, false);
        // Lookup order must match the constructor's parameters: act_list_rv, then
        // act_list_title_tv into emptyTextView, then icon_back into emptyImageView. IDs absent
        // from the layout give null fields rather than an error.
        return new ActListBinding((ConstraintLayout) v, v.findViewById(R.id.act_list_rv), v.findViewById(R.id.act_list_title_tv),
                v.findViewById(R.id.icon_back));
    }
}
