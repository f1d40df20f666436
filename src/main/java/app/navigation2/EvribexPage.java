/*
 * Singleton page that comes first in the parameter lists of PaiaFlow, PrivacyFlow and TermsFlow;
 * equals is by type, so every EvribexPage is equal to every other and all share one constant
 * hashCode.
 */
package app.navigation2;

public final class EvribexPage extends Page {
    /**
     * Mask 1 makes Page use the key page_name with the value evribex.
     */
    public static final EvribexPage INSTANCE = new EvribexPage("evribex", 1);

    public EvribexPage(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof EvribexPage;
    }

    public final int hashCode() {
        return 199507994;
    }

    public final String toString() {
        return "Evribex";
    }
}
