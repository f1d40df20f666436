/*
 * Immutable selection state that carries only a StationSelectionSource; two instances are equal
 * when they hold the same source object, compared with ==, and hashCode and toString both derive
 * from that source.
 */
package app.stations;

import app.stationselection.StationSelectionSource;

public final class InitialState implements SelectionState {
    public final StationSelectionSource source;

    public InitialState(StationSelectionSource source) {
        super();
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitialState)) {
            return false;
        }
        InitialState that = (InitialState) other;
        return this.source == that.source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "Initial(source=" + this.source + ")";
    }
}
