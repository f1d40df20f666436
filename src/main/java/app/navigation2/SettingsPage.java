/*
 * Singleton page whose mask 1 selects the key page_name for the value settings; equality is by
 * type alone, which matches the constant hashCode.
 */
package app.navigation2;

public final class SettingsPage extends Page {
    public static final SettingsPage INSTANCE = new SettingsPage("settings", 1);

    public SettingsPage(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof SettingsPage;
    }

    public final int hashCode() {
        return -634103244;
    }

    public final String toString() {
        return "Settings";
    }
}
