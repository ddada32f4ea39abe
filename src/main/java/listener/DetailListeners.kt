package listener

/** The detail screen's helpers under the names ShortDramaDetailActivity uses. */
typealias AdFinishCallback = app.splash.AdStateCallback
typealias DetailAdCallback = app.splash.AdStateHandler
typealias NextHintHider = app.splash.NextHintHider
