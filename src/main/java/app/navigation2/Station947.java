/*
 * Singleton station page; mask 2 makes Page pair the key station_name with the value 947, and
 * toString gives Station947 rather than the raw value.
 */
package app.navigation2;

public final class Station947 extends Page {
    public static final Station947 INSTANCE = new Station947("947", 2);

    public Station947(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof Station947;
    }

    public final int hashCode() {
        return 1044070443;
    }

    public final String toString() {
        return "Station947";
    }
}
