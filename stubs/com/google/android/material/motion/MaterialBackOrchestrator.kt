/* Stand-in for a Material Components class newer than the served Material 1.9.0: the member called only, no behaviour. */
package com.google.android.material.motion

class MaterialBackOrchestrator {
    /**
     * Registers no back callback, unlike Material Components.
     */
    fun startListeningForBackCallbacksWithPriorityOverlay() {}
}
