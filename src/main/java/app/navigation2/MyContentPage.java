/*
 * Singleton page whose mask 1 selects the key page_name for the value my_content; equals is by
 * type alone, which matches the constant hashCode.
 */
package app.navigation2;

public final class MyContentPage extends Page {
    public static final MyContentPage INSTANCE = new MyContentPage("my_content", 1);

    public MyContentPage(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof MyContentPage;
    }

    public final int hashCode() {
        return -402429636;
    }

    public final String toString() {
        return "MyContent";
    }
}
