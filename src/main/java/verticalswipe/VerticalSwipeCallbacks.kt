package verticalswipe

/** What a vertical fling means to a screen. */
interface VerticalSwipeCallbacks {
    fun onSwipeUp()
    fun onSwipeDown()
}
