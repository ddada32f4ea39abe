/*
 * Declares no members; implementing it only tags a type.
 */
package app.logging;

public interface Marker {
}
