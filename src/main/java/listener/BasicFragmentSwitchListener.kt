package listener

/** The marker of the tab fragments that RootActivity switches between. */
typealias BasicFragmentSwitchListener = storage.AppStorage
