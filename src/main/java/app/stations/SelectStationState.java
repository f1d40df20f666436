/*
 * Immutable selection state pairing a source with the selected station, which may be null;
 * equality compares both fields by reference.
 */
package app.stations;

import app.stationselection.StationSelectionSource;

import app.radio.model.StationType;

public final class SelectStationState implements SelectionState {
    public final StationSelectionSource source;
    public final StationType currentSelectedStation;

    public SelectStationState(StationSelectionSource source, StationType currentSelectedStation) {
        super();
        this.source = source;
        this.currentSelectedStation = currentSelectedStation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SelectStationState) {
            SelectStationState that = (SelectStationState) other;
            return this.source == that.source && this.currentSelectedStation == that.currentSelectedStation;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * source hash + station hash, with 0 for a null station;
        // for example, a source hash of 7 and no station gives 217.
        return (this.source.hashCode() * 31) + (this.currentSelectedStation == null ? 0 : this.currentSelectedStation.hashCode());
    }

    @Override
    public final String toString() {
        return "SelectStation(source=" + this.source + ", currentSelectedStation=" + this.currentSelectedStation + ")";
    }
}
