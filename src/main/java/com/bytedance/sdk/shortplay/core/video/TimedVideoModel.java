/*
 * Pairs a video model with a long timestamp in a holder whose two fields are final.
 */
package com.bytedance.sdk.shortplay.core.video;

import com.ss.ttvideoengine.model.BareVideoModel;

public final class TimedVideoModel {
  public final BareVideoModel model;
  public final long timestamp;

  public TimedVideoModel(BareVideoModel videoModel, long timestamp) {
    this.model = videoModel;
    this.timestamp = timestamp;
  }
}
