/*
 * Abstract class declaring no fields, constructors or methods.
 */
package state;

public abstract class ViewStateSnapshot {
}
