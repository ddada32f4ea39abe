package binding

/** A tab fragment's layout binding: AndroidX View Binding's contract. */
typealias RootBinding = androidx.viewbinding.ViewBinding
