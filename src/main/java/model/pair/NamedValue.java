/*
 * Immutable pair of two strings, a name and a value, set once at construction.
 */
package model.pair;

public final class NamedValue {
    public final String name;
    public final String value;

    public NamedValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
