/* Stand-in for a video engine model class (an engine not rebuilt here): type only. */
package com.ss.ttvideoengine.model

class BareVideoModel
