/*
 * Singleton page with mask 0, so Page falls through to the key type and pairs it with
 * terms_and_conditions; equality is by type alone.
 */
package app.navigation2;

public final class TermsAndConditionsPage extends Page {
    public static final TermsAndConditionsPage INSTANCE = new TermsAndConditionsPage("terms_and_conditions", 0);

    public TermsAndConditionsPage(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof TermsAndConditionsPage;
    }

    public final int hashCode() {
        return 1267075732;
    }

    public final String toString() {
        return "TermsAndConditions";
    }
}
