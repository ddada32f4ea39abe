/*
 * Lazy value supplier for ListActivity, where mode chooses the value: 0 reads the isLikeSource
 * flag from the launching intent, and any other mode builds a MediaListAdapter for the activity.
 */
package app.splash;

import android.content.Intent;

import com.zenvovia.vivid.view.act.ListActivity;
import home.adapter.MediaListAdapter;

import kotlin.jvm.functions.Function0;

public final class ListActivityProvider implements Function0<Object> {
    public final int mode;
    public final ListActivity activity;

    public ListActivityProvider(ListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Intent intent = activity.getIntent();
                // A missing intent and a missing extra both yield true.
                return intent != null ? Boolean.valueOf(intent.getBooleanExtra("isLikeSource", true)) : true;
            }
            default: return new MediaListAdapter(activity);
        }
    }
}
