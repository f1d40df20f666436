/*
 * Singleton station page; mask 2 makes Page pair the key station_name with the value 702, and
 * toString gives Station702 rather than the raw value.
 */
package app.navigation2;

public final class Station702 extends Page {
    public static final Station702 INSTANCE = new Station702("702", 2);

    public Station702(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof Station702;
    }

    public final int hashCode() {
        return 1044068392;
    }

    public final String toString() {
        return "Station702";
    }
}
