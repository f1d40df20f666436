/*
 * Singleton page whose mask 1 selects the key page_name for the value pay_wall; any PayWallPage
 * equals INSTANCE, which matches its constant hashCode.
 */
package app.navigation2;

public final class PayWallPage extends Page {
    public static final PayWallPage INSTANCE = new PayWallPage("pay_wall", 1);

    public PayWallPage(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof PayWallPage;
    }

    public final int hashCode() {
        return -576979359;
    }

    public final String toString() {
        return "PayWall";
    }
}
