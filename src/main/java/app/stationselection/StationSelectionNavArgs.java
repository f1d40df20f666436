/*
 * A value holder for the source a station selection was opened from. Two instances are equal when
 * their sources are the same reference. The hash follows the source, so hashCode throws on a null
 * source.
 */
package app.stationselection;

public final class StationSelectionNavArgs {
    public final StationSelectionSource source;

    public StationSelectionNavArgs(StationSelectionSource stationSelectionSource) {
        this.source = stationSelectionSource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationSelectionNavArgs)) {
            return false;
        }
        return this.source == ((StationSelectionNavArgs) obj).source;
    }

    @Override
    public int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public String toString() {
        return "StationSelectionNavArgs(stationSelectionSource=" + this.source + ")";
    }
}
