/* Stand-in for the LevelPlay mediation error type (an ad service, not rebuilt here). */
package com.unity3d.mediation

class LevelPlayAdError
