/*
 * Singleton page whose mask 1 makes Page use the key page_name with the value
 * my_content_bookmarks; equality ignores key and value and checks only the type, so every instance
 * shares one constant hashCode.
 */
package app.navigation2;

public final class MyContentBookmarksPage extends Page {
    public static final MyContentBookmarksPage INSTANCE = new MyContentBookmarksPage("my_content_bookmarks", 1);

    public MyContentBookmarksPage(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof MyContentBookmarksPage;
    }

    public final int hashCode() {
        return -1126671327;
    }

    public final String toString() {
        return "MyContentBookmarks";
    }
}
