/*
 * Navigation argument holder with one StationType. Equality compares that field by reference, so
 * two holders are equal only when they hold the same StationType object or both hold null.
 */
package app.epg;

import app.radio.model.StationType;

public final class EpgScreenNavArgs {

    public final StationType stationType;

    public EpgScreenNavArgs(StationType stationType) {

        this.stationType = stationType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgScreenNavArgs)) {
            return false;
        }
        return this.stationType == ((EpgScreenNavArgs) other).stationType;
    }

    @Override
    public final int hashCode() {
        StationType type = this.stationType;
        // A null station type hashes to 0, matching the null case in equals.
        return type == null ? 0 : type.hashCode();
    }

    @Override
    public final String toString() {
        return "EpgScreenNavArgs(stationType=" + this.stationType + ")";
    }
}
