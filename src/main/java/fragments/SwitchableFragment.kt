package fragments

/** A tab fragment that RootActivity switches to (initData runs when it is shown). */
typealias SwitchableFragment = app.ui.BaseVividFragment<*>
