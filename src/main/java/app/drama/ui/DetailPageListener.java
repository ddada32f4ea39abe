/*
 * Bridges the short-play SDK's detail page events to the owning DramaPagerAdapter. Most callbacks
 * are left empty. A played episode goes to the owner's onItemPlay, and a play-state change with
 * code 1 goes to onItemSelect. Each request for control views builds a fresh loading view and a
 * full-size overlay for the SDK to place over the player. The owner is fixed at construction and
 * read on every callback, so its fragment and callback fields must be set before the SDK starts
 * calling in.
 */
package app.drama.ui;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;
import com.zenvovia.vivid.BasicApp;
import com.zenvovia.vivid.view.view.CustomLottieLoadingView;
import com.zenvovia.vivid.view.view.CustomOverlayView;

import app.drama.lambda.LambdaAdapter;
import core.AppScopeHolder;

import java.util.ArrayList;
import java.util.List;

public final class DetailPageListener implements PSSDK.ShortPlayDetailPageListener {

    public final DramaPagerAdapter owner;

    public DetailPageListener(DramaPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isNeedBlock(ShortPlay shortPlayInfo, int indexFromZero) {
        return false;
    }

    @Override
    public final void showAdIfNeed(ShortPlay shortPlayInfo, int index, PSSDK.ShortPlayBlockResultListener listener) {
    }

    @Override
    public final void onProgressChange(ShortPlay shortPlayInfo, int indexFromZero, int currentTime, int duration) {
    }

    @Override
    public final void onVideoInfoFetched(ShortPlay shortPlayInfo, int indexFromZero,
                                         PSSDK.VideoPlayInfo videoPlayInfo) {
    }

    @Override
    public final void onEnterImmersiveMode() {
    }

    @Override
    public final void onExitImmersiveMode() {
    }

    @Override
    public final boolean onPlayFailed(PSSDK.ErrorInfo errorInfo) {
        String TAG = this.owner.logTag;
        return true;
    }

    @Override
    public final void onShortPlayPlayed(ShortPlay shortPlayInfo, int indexFromZero) {
        DramaPagerAdapter o = this.owner;
        o.onItemPlay.invoke(shortPlayInfo);
    }

    @Override
    public final void onVideoPlayStateChanged(ShortPlay shortPlayInfo, int indexFromZero, int playState) {
        // Only state code 1 is acted on; every other code falls through and is ignored.
        if (playState == 1) {
            DramaPagerAdapter o = this.owner;
            o.onItemSelect.invoke(shortPlayInfo);
            return;
        }
    }

    @Override
    public final void onVideoPlayCompleted(ShortPlay shortPlayInfo, int indexFromZero) {
    }

    @Override
    public final void onItemSelected(int totalSize, PSSDK.ShortPlayDetailPageListener.ItemType itemType, int currentIndex) {
    }

    @Override
    public final List onObtainPlayerControlViews() {
        // The list is returned even when empty, so a detached fragment yields no controls rather
        // than an error.
        ArrayList views = new ArrayList();
        DramaPagerAdapter o = this.owner;

        // getContext() is null while the fragment is not attached to a host, and there is then no
        // context to build views with, so the method stops early.
        Context context = o.fragment.getContext();
        if (context == null) {
            return views;
        }

        CustomLottieLoadingView loadingView = new CustomLottieLoadingView(context);

        // Sizes are raw pixels, 200 wide by 150 high; gravity 17 is Gravity.CENTER, which centres
        // the spinner within its parent FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(200, 150);
        layoutParams.gravity = 17;
        loadingView.setLayoutParams(layoutParams);

        views.add(loadingView);

        BasicApp app = BasicApp.instance;
        Application application = AppScopeHolder.application();

        // The overlay is built from the application-wide context held by AppScopeHolder rather
        // than the fragment's context; -1 by -1 is MATCH_PARENT in both directions, so it fills
        // its parent.
        CustomOverlayView mockHeartView = new CustomOverlayView(application);
        layoutParams = new FrameLayout.LayoutParams(-1, -1);
        mockHeartView.setLayoutParams(layoutParams);

        // Taps go to a LambdaAdapter bound to the same owner with code 17, and a new adapter is
        // made on each call.
        mockHeartView.setOnClickAction(new LambdaAdapter(o, 17));

        views.add(mockHeartView);
        return views;
    }
}
