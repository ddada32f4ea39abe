/*
 * Click listener serving two targets: mode 0 switches the RootActivity's tab to argument, and any
 * other mode passes argument to the EpisodeAdapter's clickInvoker.
 */
package app.splash;

import android.view.View;

import com.zenvovia.vivid.view.act.RootActivity;
import home.adapter.EpisodeAdapter;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int argument;

    public ClickHandler(int argument, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // target must match mode, or the cast throws ClassCastException.
            case 0: ((RootActivity)target).selectTab(argument); break;
            default: ((EpisodeAdapter)target).clickInvoker.invoke(argument); break;
        }
    }
}
