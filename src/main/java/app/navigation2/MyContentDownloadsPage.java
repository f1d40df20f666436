/*
 * Singleton page whose mask 1 selects the key page_name for the value my_content_downloads; equals
 * checks type only, so any MyContentDownloadsPage equals INSTANCE and hashCode is one constant.
 */
package app.navigation2;

public final class MyContentDownloadsPage extends Page {
    public static final MyContentDownloadsPage INSTANCE = new MyContentDownloadsPage("my_content_downloads", 1);

    public MyContentDownloadsPage(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof MyContentDownloadsPage;
    }

    public final int hashCode() {
        return -1851153649;
    }

    public final String toString() {
        return "MyContentDownloads";
    }
}
