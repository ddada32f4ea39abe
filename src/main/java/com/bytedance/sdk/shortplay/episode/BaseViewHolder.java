/*
 * Common base for rows of the episode list: subclasses must implement bind and reportExposure,
 * while the playback and lifecycle hooks default to doing nothing, isPlaying to false and getState
 * to null.
 */
package com.bytedance.sdk.shortplay.episode;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.shortplay.core.ItemState;
import com.ss.ttvideoengine.Resolution;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * payloads is null on a full bind and the first update payload otherwise.
     */
    public abstract void bind(ListItem item, Object payloads);

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onStart() {
    }

    public void setResolution(Resolution resolution) {
    }

    public void setMuted(boolean muted) {
    }

    public void setScrollOffset(float offset) {
    }

    public void onRecycled() {
    }

    public boolean isPlaying() {
        return false;
    }

    public abstract void reportExposure();

    @Nullable
    public ItemState getState() {
        return null;
    }

    public void setPosition(int position) {
    }
}
