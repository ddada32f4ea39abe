package bindings

/** A binding whose layout is only its ConstraintLayout root. */
typealias SimpleRootBinding = viewbinding.ModeRootBinding
