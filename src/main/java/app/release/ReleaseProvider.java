/*
 * Lets an object expose the ReleaseGuard that records whether it was released.
 */
package app.release;

public interface ReleaseProvider {

    ReleaseGuard getGuard();
}
