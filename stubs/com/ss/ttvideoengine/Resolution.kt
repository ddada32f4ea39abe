/* Stand-in for a video engine class (an engine not rebuilt here): type only. */
package com.ss.ttvideoengine

enum class Resolution
