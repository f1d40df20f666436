/*
 * Value type for a byte count: two instances are equal exactly when their long amounts match, and
 * the hash follows the same value.
 */
package app.bytes;

import util.Strings;

public final class Bytes {
    public final long amount;

    public Bytes(long j) {
        this.amount = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bytes)) {
            return false;
        }
        long j = ((Bytes) obj).amount;
        long j2 = this.amount;
        return j2 == j;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Bytes(amount=");
        // Appends the amount and a closing parenthesis to the prefix.
        return Strings.appendToString(this.amount, ")", sb);
    }
}
