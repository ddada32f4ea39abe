/*
 * Tag subclass whose shared INSTANCE passes 1 to the Tag constructor.
 */
package app.tag;

public final class OneTag extends Tag {
    public static final OneTag INSTANCE = new OneTag(1);
    public OneTag(int i) {
        super(i);
    }
}
