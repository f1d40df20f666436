/*
 * Singleton page whose mask 1 selects the key page_name for the value station_selection; equals
 * checks only the type, so any StationSelectionPage equals INSTANCE and shares its constant
 * hashCode.
 */
package app.navigation2;

public final class StationSelectionPage extends Page {
    public static final StationSelectionPage INSTANCE = new StationSelectionPage("station_selection", 1);

    public StationSelectionPage(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof StationSelectionPage;
    }

    public final int hashCode() {
        return -858150967;
    }

    public final String toString() {
        return "StationSelection";
    }
}
