/*
 * Empty abstract base; it declares no state or behavior.
 */
package state;

public abstract class ViewStateHolder {
}
