/*
 * Singleton page whose mask 1 selects the key page_name for the value explore; equals accepts any
 * ExplorePage, which matches its fixed hashCode.
 */
package app.navigation2;

public final class ExplorePage extends Page {
    public static final ExplorePage INSTANCE = new ExplorePage("explore", 1);

    public ExplorePage(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof ExplorePage;
    }

    public final int hashCode() {
        return -1098787230;
    }

    public final String toString() {
        return "Explore";
    }
}
