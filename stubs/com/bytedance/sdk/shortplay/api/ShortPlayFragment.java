/*
 * newInstance turns the 1-based startPlayIndex into the 0-based index that every listener callback
 * carries. onResume and onPause report play state 1 and 2 through startPlay and pausePlay.
 * startPlayIndex clamps the episode into 1..total before replaying, so with total 4, episode 9
 * plays index 3 and episode 0 plays index 0.
 */
package com.bytedance.sdk.shortplay.api;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the short-play SDK's detail page: a plain player that shows the drama's title and
 * episode (no video can be had here) with the app's control views on top, and reports the play
 * callbacks the app listens for.
 */
public class ShortPlayFragment extends Fragment {
    private ShortPlay shortPlay;
    private PSSDK.DetailPageConfig config;
    private PSSDK.ShortPlayDetailPageListener listener;
    private int index;
    private TextView episodeView;

    static ShortPlayFragment newInstance(ShortPlay shortPlay, PSSDK.DetailPageConfig config,
                                         PSSDK.ShortPlayDetailPageListener listener) {
        ShortPlayFragment fragment = new ShortPlayFragment();
        fragment.shortPlay = shortPlay;
        fragment.config = config;
        fragment.listener = listener;
        fragment.index = Math.max(0, config.startPlayIndex - 1);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.rgb(20, 20, 30));
        episodeView = new TextView(inflater.getContext());
        episodeView.setTextColor(Color.WHITE);
        episodeView.setGravity(Gravity.CENTER);
        root.addView(episodeView, new FrameLayout.LayoutParams(-1, -1));
        root.setTag(shortPlay);
        showEpisode();
        if (listener != null) {
            for (View view : listener.onObtainPlayerControlViews()) root.addView(view);
        }
        return root;
    }

    private void showEpisode() {
        if (episodeView != null && shortPlay != null) episodeView.setText(shortPlay.title + "\nEP " + (index + 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        startPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlay();
    }

    public ShortPlay getShortPlay() { return shortPlay; }

    public int getCurrentIndex() { return index; }

    public void startPlay() {
        if (listener == null || shortPlay == null) return;
        listener.onShortPlayPlayed(shortPlay, index);
        listener.onVideoPlayStateChanged(shortPlay, index, 1);
    }

    public void pausePlay() {
        if (listener != null && shortPlay != null) listener.onVideoPlayStateChanged(shortPlay, index, 2);
    }

    /** Moves to an episode (1-based) and plays it. */
    public void startPlayIndex(int episode) {
        index = Math.max(0, Math.min(episode, shortPlay.total) - 1);
        showEpisode();
        startPlay();
    }

    public void preLoadVideo(PSSDK.ActionResultListener resultListener) {
        if (shortPlay == null) resultListener.onFail(new PSSDK.ErrorInfo(-3, "no drama")); else resultListener.onSuccess();
    }

    public void requestStartImmersiveMode() {
        if (listener != null) listener.onEnterImmersiveMode();
    }

    public void requestStopImmersiveMode() {
        if (listener != null) listener.onExitImmersiveMode();
    }
}
