/*
 * Predicate that tests an ItemRecord against start and end int arguments.
 */
package task.dispatch;

public interface ItemFilter {
    boolean matches(ItemRecord item, int start, int end);
}
