/*
 * Single-method callback that takes one ItemRecord and returns nothing.
 */
package task.dispatch;

public interface ItemHandler {
    void handle(ItemRecord item);
}
