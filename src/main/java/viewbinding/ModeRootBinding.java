package viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingContract;

public final class ModeRootBinding implements ViewBindingContract {
    public final int t;
    public final ConstraintLayout layout;

    public ModeRootBinding(ConstraintLayout cl, int type) {
        t = type;
        this.layout = cl;
    }

    @Override
    public View getRoot() {
        // Every value of t, including unknown ones, returns layout.
        switch (t) {
            case 0: default:
                return layout;
        }
    }
}
