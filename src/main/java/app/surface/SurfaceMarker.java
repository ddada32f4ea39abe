/*
 * Declares no methods, so implementing it only tags a type.
 */
package app.surface;

public interface SurfaceMarker {
}
