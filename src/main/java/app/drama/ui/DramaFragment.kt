package app.drama.ui

/** The mode-1 feed fragment under the name MayLikePageChangeListener uses. */
typealias DramaFragment = ShortDramaFragment
