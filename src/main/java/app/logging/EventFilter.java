/*
 * One-method predicate that accepts or rejects each Event passed to it.
 */
package app.logging;

public interface EventFilter {
    boolean accept(Event event);
}
