/*
 * Key-value node of IterableLinkedMap's doubly linked chain. Key and value are fixed at
 * construction, and only the next and previous links change as nodes are unlinked.
 */
package app.util.collections;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public LinkedEntry next;
    public LinkedEntry previous;
    public final Object key;
    public final Object value;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another LinkedEntry can be equal; other Map.Entry types are not.
        if (obj instanceof LinkedEntry) {
            LinkedEntry linkedEntry = (LinkedEntry) obj;
            // Equality ignores the links and needs a non-null key and value here, or it throws
            // NullPointerException.
            if (this.key.equals(linkedEntry.key) && this.value.equals(linkedEntry.value)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, consistent with equals. For example, a key and value
        // with equal hashes give 0.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object value) {
        // Values cannot be replaced through the entry; setValue throws on every call.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
