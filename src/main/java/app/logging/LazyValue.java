/*
 * Computes its value once, on the first get, through the subclass's create. It uses double-checked
 * locking on a volatile field so concurrent callers share a single result.
 */
package app.logging;

public abstract class LazyValue {
    public final int mode;
    public volatile Object value;

    public LazyValue(int mode) {
        this.mode = mode;
    }

    public abstract Object create(Object... args);

    public final Object get(Object... args) {
        // Both modes behave the same. Args reach create only until it returns non-null; a null
        // result lets a later get call create again.
        switch (mode) {
            case 1:
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            value = create(args);
                        }
                    }
                }
                return value;
            case 0:
            default:
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            value = create(args);
                        }
                    }
                }
                return value;
        }
    }
}
