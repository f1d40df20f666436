/*
 * Singleton page with mask 0; Page maps any mask other than 1 or 2 to the key type, so the pair is
 * type and privacy.
 */
package app.navigation2;

public final class PrivacyPage extends Page {
    public static final PrivacyPage INSTANCE = new PrivacyPage("privacy", 0);

    public PrivacyPage(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof PrivacyPage;
    }

    public final int hashCode() {
        return -550749668;
    }

    public final String toString() {
        return "Privacy";
    }
}
