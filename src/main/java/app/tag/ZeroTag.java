/*
 * Tag subclass whose shared INSTANCE passes 0 to the Tag constructor.
 */
package app.tag;

public final class ZeroTag extends Tag {
    public static final ZeroTag INSTANCE = new ZeroTag(0);
    public ZeroTag(int i) {
        super(i);
    }
}
