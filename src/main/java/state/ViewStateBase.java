/*
 * Empty abstract class; it declares no fields or methods.
 */
package state;

public abstract class ViewStateBase {
}
