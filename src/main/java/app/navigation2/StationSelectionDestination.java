/*
 * Singleton screen destination whose only parameter is StationSelectionPage.INSTANCE, giving
 * page_name station_selection.
 */
package app.navigation2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class StationSelectionDestination extends ScreenRoutable {
    public static final StationSelectionDestination INSTANCE = new StationSelectionDestination();

    /**
     * This list is built after INSTANCE by static initialization order, so it is null while
     * INSTANCE is constructed.
     */
    public static final List parameters = 
            CollectionsKt.listOf(StationSelectionPage.INSTANCE);

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof StationSelectionDestination;
    }

    public final List getParameters() {
        return parameters;
    }

    public final int hashCode() {
        return -2016772509;
    }

    /**
     * Gives the same text as StationSelectionPage.toString.
     */
    public final String toString() {
        return "StationSelection";
    }
}
