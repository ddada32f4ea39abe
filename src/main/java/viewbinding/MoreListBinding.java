/*
 * Binds the frag_3 layout: three item rows, a more row with its text, and a RecyclerView under a
 * ConstraintLayout root. Each view gets a generic field and a frag3 field holding the same
 * reference. The generic names follow constructor position, not the IDs: frag_3_item_his lands in
 * both emptyLayout and frag3ItemHis.
 */
package viewbinding;

import com.zenvovia.vivid.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class MoreListBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout loadingLayout;
    public final LinearLayout progressLayout;
    public final RecyclerView recyclerView;
    public final TextView titleTv;
    public final ConstraintLayout rootView;
    /** The same views under the names the screens use. */
    public final LinearLayout frag3ItemHis;
    public final LinearLayout frag3ItemLanguage;
    public final LinearLayout frag3ItemPrivacy;
    public final LinearLayout frag3ListMore;
    public final TextView frag3ListMoreTv;
    public final RecyclerView frag3ListRv;

    public MoreListBinding(ConstraintLayout root, LinearLayout emptyLayout, LinearLayout contentLayout, LinearLayout loadingLayout, LinearLayout progressLayout, TextView titleTv, RecyclerView recyclerView) {
        this.rootView = root;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.progressLayout = progressLayout;
        this.titleTv = titleTv;
        this.recyclerView = recyclerView;
        this.frag3ItemHis = emptyLayout;
        this.frag3ItemLanguage = contentLayout;
        this.frag3ItemPrivacy = loadingLayout;
        this.frag3ListMore = progressLayout;
        this.frag3ListMoreTv = titleTv;
        this.frag3ListRv = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates frag_3, the More tab. */
    public static MoreListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent are passed through. When attachToParent is true,
        // LayoutInflater returns parent itself, so parent must then be a ConstraintLayout and the
        // lookups search all of parent.
        View v = inflater.inflate(R.layout.frag_3, parent, attachToParent);
        // Argument order maps IDs to fields: item_his, item_language, item_privacy, list_more,
        // list_more_tv, list_rv. A missing ID gives a null field.
        return new MoreListBinding((ConstraintLayout) v, v.findViewById(R.id.frag_3_item_his), v.findViewById(R.id.frag_3_item_language),
                v.findViewById(R.id.frag_3_item_privacy), v.findViewById(R.id.frag_3_list_more), v.findViewById(R.id.frag_3_list_more_tv),
                v.findViewById(R.id.frag_3_list_rv));
    }
}
