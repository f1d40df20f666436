/*
 * Singleton station page; mask 2 makes Page pair the key station_name with the value kfm, and any
 * KfmStation equals any other regardless of key or value.
 */
package app.navigation2;

public final class KfmStation extends Page {
    public static final KfmStation INSTANCE = new KfmStation("kfm", 2);

    public KfmStation(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof KfmStation;
    }

    public final int hashCode() {
        return 412661359;
    }

    public final String toString() {
        return "Kfm";
    }
}
