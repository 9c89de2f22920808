/*
 * Mutable pairing of a string key with an int value.
 */
package app.model;

public class KeyValue {
    public String key;
    public int value;

    public KeyValue(String key, int value) {
        this.key = key;
        this.value = value;
    }
}
