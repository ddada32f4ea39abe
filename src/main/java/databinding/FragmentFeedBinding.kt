package databinding

/** The mode-1 feed binding under the name the merged callbacks use. */
typealias FragmentFeedBinding = viewbinding.ShortDramaBinding
