package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for AndroidX View Binding's runtime interface (served only from Google's repository,
 * which can't be reached here): a binding hands out the root view of its layout.
 */
public interface ViewBinding {
    View getRoot();
}
