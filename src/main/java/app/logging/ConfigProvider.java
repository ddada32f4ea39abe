/*
 * Supplies a Config on each get call; implementations choose where it comes from.
 */
package app.logging;

public interface ConfigProvider {
    Config get();
}
