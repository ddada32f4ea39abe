/*
 * ViewUpdater whose updateView ignores both the view and the value.
 */
package motion;

import android.view.View;

public final class EmptyViewUpdater extends ViewUpdater {
    @Override
    public final void updateView(View view, float f) {
    }
}
