/*
 * Wraps a ConstraintLayout as a ViewBinding. The stored type code does not change getRoot, which
 * returns the layout for every value.
 */
package viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
    public final int t;
    public final ConstraintLayout layout;

    public ConstraintRootBinding(ConstraintLayout cl, int type) {
        t = type;
        this.layout = cl;
    }

    @Override
    public View getRoot() {
        switch (t) {
            case 0: default:
                return layout;
        }
    }
}
