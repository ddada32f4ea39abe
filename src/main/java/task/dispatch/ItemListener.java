/*
 * Callback that is passed the ItemRecord given to onItemChanged, returning nothing.
 */
package task.dispatch;

public interface ItemListener {
    void onItemChanged(ItemRecord item);
}
