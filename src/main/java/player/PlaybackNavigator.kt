package player

/** The episode picker (popup.PlaybackNavigator). */
typealias PlaybackNavigator = popup.PlaybackNavigator
