/*
 * Singleton page whose mask 1 selects the key page_name for the value epg; equals holds for any
 * EpgPage, which matches the constant hashCode.
 */
package app.navigation2;

public final class EpgPage extends Page {
    public static final EpgPage INSTANCE = new EpgPage("epg", 1);

    public EpgPage(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof EpgPage;
    }

    public final int hashCode() {
        return -692607893;
    }

    public final String toString() {
        return "Epg";
    }
}
