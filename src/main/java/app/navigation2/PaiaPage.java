/*
 * Singleton page with mask 0, which is neither 1 nor 2, so Page uses the key type with the value
 * paia; equals is by type.
 */
package app.navigation2;

public final class PaiaPage extends Page {
    public static final PaiaPage INSTANCE = new PaiaPage("paia", 0);

    public PaiaPage(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof PaiaPage;
    }

    public final int hashCode() {
        return 1751053493;
    }

    public final String toString() {
        return "Paia";
    }
}
