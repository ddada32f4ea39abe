/*
 * Builds ObjectPool instances, each over a fresh BoundedQueue of the given capacity and the
 * caller's ValueSource, all sharing one static DefaultPool.
 */
package app.release;

import pool.ObjectPool;

public abstract class ChannelFactory {
    public static final defaults.DefaultPool defaultPool = new defaults.DefaultPool(2);

    public static ObjectPool create(int capacity, ValueSource source) {
        final queues.BoundedQueue queue = new queues.BoundedQueue(capacity);
        return new ObjectPool(queue, source, defaultPool);
    }
}
