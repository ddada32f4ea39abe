/*
 * Single-method sink that accepts one ItemRecord and returns nothing.
 */
package task.dispatch;

public interface ItemConsumer {
    void consume(ItemRecord item);
}
