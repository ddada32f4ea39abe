package feed

/** The mode-1 feed fragment under the name the merged callbacks use. */
typealias PlayFeedFragment = app.drama.ui.ShortDramaFragment
