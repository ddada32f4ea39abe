/*
 * Callback that receives an ItemRecord together with an int index.
 */
package task.dispatch;

public interface IndexedItemListener {
    void onItemIndexed(ItemRecord item, int index);
}
