/*
 * Shows a prebuilt ad view inside a recycled list row and reports its exposure once per ad item.
 * bind moves the item's view into this row, reportExposure sends a native_ad_show event for the
 * bound item, and onRecycled drops the item so nothing reports until the next bind.
 */
package com.bytedance.sdk.shortplay.episode;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.shortplay.core.EventReporter;
import com.bytedance.sdk.shortplay.core.EventReporter$3;
import com.bytedance.sdk.shortplay.api.ShortPlay;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdViewHolder extends BaseViewHolder {

    /**
     * Item from the last successful bind; null before any bind and after recycling.
     */
    private AdItem adItem;

    public AdViewHolder(FrameLayout itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem item, Object payloads) {
        if (!(item instanceof AdItem)) return;
        if (itemView instanceof ViewGroup) {
            ((ViewGroup) itemView).removeAllViews();
            View adView = ((AdItem) item).view;
            // An Android view can have only one parent, so the ad view is first detached from any
            // row that showed it before, or addView would throw.
            ViewParent parent = adView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(adView);
            }
            ((ViewGroup) itemView).addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        adItem = (AdItem) item;
    }

    @Override
    public void reportExposure() {
        if (adItem != null && !adItem.exposed) {
            JSONObject eventData = new JSONObject();
            try {
                eventData.put("index", adItem.index);
            } catch (JSONException ignore) {
            }
            ShortPlay shortPlay = adItem.shortPlay;
            if (EventReporter.context != null && shortPlay != null) {
                EventReporter.report("native_ad_show", null, null, new EventReporter$3(eventData, shortPlay));
            }
            // Set even when the report was skipped for a missing context or play, so later calls
            // never retry it.
            adItem.exposed = true;
        }
    }

    @Override
    public void onRecycled() {
        super.onRecycled();
        if (adItem != null) {
            adItem = null;
        }
    }

}
