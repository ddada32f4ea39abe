package listener

/** Marks the tab fragments that RootActivity switches between; their listeners are released when hidden. */
interface BasicFragmentSwitchListener
