/*
 * A State that carries only a ContentType. Its equality, hash code and text form all depend on
 * that one type alone.
 */
package app.evribex;

import types.ContentType;

public final class InitialState implements State {
    public final ContentType type;

    public InitialState(ContentType type) {
        this.type = type;
    }

    @Override
    public final ContentType getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "Initial(type=" + this.type + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof InitialState)) {
            return false;
        } else if (this.type != ((InitialState) obj).type) {
            return false;
        } else {
            return true;
        }
    }
}
