/*
 * Singleton page whose mask 1 selects the key page_name for the value station_detail; equals
 * checks the type alone, so every StationDetailPage equals INSTANCE.
 */
package app.navigation2;

public final class StationDetailPage extends Page {
    public static final StationDetailPage INSTANCE = new StationDetailPage("station_detail", 1);

    public StationDetailPage(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof StationDetailPage;
    }

    public final int hashCode() {
        return 1230885684;
    }

    public final String toString() {
        return "StationDetail";
    }
}
