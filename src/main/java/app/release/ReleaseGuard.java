/*
 * Holds a volatile released flag; checkNotReleased throws IllegalStateException once it is set.
 */
package app.release;

public final class ReleaseGuard {

    public volatile boolean released;

    public final void checkNotReleased() {
        if (released)
            throw new IllegalStateException("Already released");
    }
}
