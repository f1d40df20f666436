/*
 * Wraps an int listener id so instances compare, hash and print by that number alone. Two
 * instances holding the same int are equal and share a hash code.
 */
package app.brightcove.events;

public final class BrightcoveEventListenerId {
    public final int value;

    public BrightcoveEventListenerId(int value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        // Anything that is not an instance of this class, null included, is unequal.
        return o instanceof BrightcoveEventListenerId ? this.value == ((BrightcoveEventListenerId)o).value : false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return new StringBuilder("BrightcoveEventListenerId(value=").append(this.value).append(")").toString();
    }
}
