/*
 * Singleton page whose mask 1 selects the key page_name for the value reg_wall; equality checks
 * only the type, which matches the constant hashCode.
 */
package app.navigation2;

public final class RegWallPage extends Page {
    public static final RegWallPage INSTANCE = new RegWallPage("reg_wall", 1);

    public RegWallPage(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof RegWallPage;
    }

    public final int hashCode() {
        return 1295921229;
    }

    public final String toString() {
        return "RegWall";
    }
}
