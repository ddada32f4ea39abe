package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingContract;

public final class RecyclerImageBinding implements ViewBindingContract {
    public final ImageView emptyImageView;
    public final TextView emptyTextView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    /**
     * Order is recyclerView, emptyTextView, emptyImageView, the reverse of the field order. The
     * types differ, so a swap fails to compile.
     */
    public RecyclerImageBinding(ConstraintLayout root, RecyclerView recyclerView, TextView emptyTextView, ImageView emptyImageView) {
        this.rootView = root;
        this.recyclerView = recyclerView;
        this.emptyTextView = emptyTextView;
        this.emptyImageView = emptyImageView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
