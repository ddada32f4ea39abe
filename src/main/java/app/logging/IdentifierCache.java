/*
 * Memoizes string lookups in a static concurrent map and asks the static source to resolve a key
 * only on a cache miss.
 */
package app.logging;

import java.util.concurrent.ConcurrentHashMap;

public abstract class IdentifierCache {

    public static final IdentifierSource source = new IdentifierSource();

    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static String lookup(String key) {
        String value = (String) cache.get(key);
        if (value != null) {
            return value;
        } else {
            value = source.resolve(key);
            // Null results are not cached, so an unresolved key goes back to the source on every
            // later call.
            if (value != null) {
                cache.put(key, value);
            }
            return value;
        }
    }
}
