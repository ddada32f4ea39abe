package binding;

import androidx.viewbinding.ViewBinding;

/** The layout bindings' contract: AndroidX View Binding's (a binding hands out its root view). */
public interface ViewBindingContract extends ViewBinding {
}
