/*
 * Declares a single boolean test of a key against a config key.
 */
package cache;

public interface ItemFilter {

    boolean matches(Object key, DisclaimerConfigsCompanion configKey);
}
