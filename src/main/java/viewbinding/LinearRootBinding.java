package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** A binding whose layout is only its LinearLayout root (the twin of ConstraintRootBinding). */
public final class LinearRootBinding implements ViewBinding {
    public final int t;
    public final LinearLayout layout;

    /**
     * type is stored in t only. getRoot returns layout whatever its value.
     */
    public LinearRootBinding(LinearLayout layout, int type) {
        t = type;
        this.layout = layout;
    }

    @Override
    public View getRoot() {
        return layout;
    }
}
