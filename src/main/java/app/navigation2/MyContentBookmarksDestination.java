/*
 * Singleton screen destination whose one parameter is MyContentBookmarksPage.INSTANCE, giving
 * page_name my_content_bookmarks.
 */
package app.navigation2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class MyContentBookmarksDestination extends ScreenRoutable {
    public static final MyContentBookmarksDestination INSTANCE = new MyContentBookmarksDestination();

    /**
     * This list is initialized after INSTANCE, so it is still null while the INSTANCE constructor
     * runs; getParameters reads it later.
     */
    public static final List parameters = 
            CollectionsKt.listOf(MyContentBookmarksPage.INSTANCE);

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof MyContentBookmarksDestination;
    }

    public final List getParameters() {
        return parameters;
    }

    public final int hashCode() {
        return 2129523771;
    }

    /**
     * Gives the same text as MyContentBookmarksPage.toString.
     */
    public final String toString() {
        return "MyContentBookmarks";
    }
}
