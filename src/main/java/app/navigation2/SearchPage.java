/*
 * Singleton page whose mask 1 selects the key page_name for the value search; any SearchPage
 * equals INSTANCE, which matches its constant hashCode.
 */
package app.navigation2;

public final class SearchPage extends Page {
    public static final SearchPage INSTANCE = new SearchPage("search", 1);

    public SearchPage(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof SearchPage;
    }

    public final int hashCode() {
        return -68267015;
    }

    public final String toString() {
        return "Search";
    }
}
