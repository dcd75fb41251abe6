/*
 * Holds a key and a value string; with no equals override, instances compare by identity.
 */
package app.init2;

public final class StringPair {
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
