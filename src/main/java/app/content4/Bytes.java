/*
 * Immutable wrapper around a long byte count with value equality, so two Bytes with the same
 * amount are interchangeable as map keys.
 */
package app.content4;

public final class Bytes {
    public final long amount;

    public Bytes(long amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Bytes) && (this.amount == ((Bytes) obj).amount);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        return "Bytes(amount=" + this.amount + ")";
    }
}
