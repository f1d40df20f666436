/*
 * Singleton station page whose mask 2 makes Page use the key station_name with the value capetalk;
 * any CapeTalkStation equals any other, and toString gives CapeTalk.
 */
package app.navigation2;

public final class CapeTalkStation extends Page {
    public static final CapeTalkStation INSTANCE = new CapeTalkStation("capetalk", 2);

    public CapeTalkStation(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof CapeTalkStation;
    }

    public final int hashCode() {
        return -1725964222;
    }

    public final String toString() {
        return "CapeTalk";
    }
}
