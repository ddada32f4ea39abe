package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingContract;

public final class MoreListBinding implements ViewBindingContract {
    public final LinearLayout contentLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout loadingLayout;
    public final LinearLayout progressLayout;
    public final RecyclerView recyclerView;
    public final TextView titleTv;
    public final ConstraintLayout rootView;

    /**
     * Four LinearLayouts come in a row: empty, content, loading, progress. A swap among them
     * compiles and binds the wrong view, so keep this order.
     */
    public MoreListBinding(ConstraintLayout root, LinearLayout emptyLayout, LinearLayout contentLayout, LinearLayout loadingLayout, LinearLayout progressLayout, TextView titleTv, RecyclerView recyclerView) {
        this.rootView = root;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.progressLayout = progressLayout;
        this.titleTv = titleTv;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
