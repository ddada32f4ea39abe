/*
 * Gives a view an outline the size of the view with a 30-pixel corner radius. A null view yields a
 * zero-size rectangle, and a null outline is left untouched.
 */
package app.splash;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundCornerOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
        RectF bounds = new RectF(0.0F, 0.0F, view != null ? (float)view.getWidth() : 0.0F, view != null ? (float)view.getHeight() : 0.0F);
        if (outline != null) {
            Rect rect = new Rect();
            bounds.roundOut(rect);
            outline.setRoundRect(rect, 30.0F);
        }

    }
}
