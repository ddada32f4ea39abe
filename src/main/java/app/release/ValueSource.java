/*
 * Supplies untyped values on demand; ChannelFactory hands one to each pool.
 */
package app.release;

public interface ValueSource {

    Object get();
}
