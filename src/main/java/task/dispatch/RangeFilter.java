/*
 * Boolean test of an ItemRecord against two int bounds, start and end.
 */
package task.dispatch;

public interface RangeFilter {
    boolean accepts(ItemRecord item, int start, int end);
}
