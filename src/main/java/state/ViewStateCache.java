/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package state;

public abstract class ViewStateCache {
}
