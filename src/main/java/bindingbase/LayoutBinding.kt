package bindingbase

/** A layout binding: AndroidX View Binding's contract under the name the screens use. */
typealias LayoutBinding = androidx.viewbinding.ViewBinding
