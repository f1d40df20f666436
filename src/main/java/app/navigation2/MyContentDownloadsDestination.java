/*
 * Singleton screen destination whose single parameter is MyContentDownloadsPage.INSTANCE, yielding
 * page_name my_content_downloads.
 */
package app.navigation2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class MyContentDownloadsDestination extends ScreenRoutable {
    public static final MyContentDownloadsDestination INSTANCE = new MyContentDownloadsDestination();

    /**
     * This list is assigned after INSTANCE in textual static order, so it is null during the
     * INSTANCE constructor.
     */
    public static final List parameters = 
            CollectionsKt.listOf(MyContentDownloadsPage.INSTANCE);

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof MyContentDownloadsDestination;
    }

    public final List getParameters() {
        return parameters;
    }

    public final int hashCode() {
        return 1405041449;
    }

    /**
     * Gives the same text as MyContentDownloadsPage.toString.
     */
    public final String toString() {
        return "MyContentDownloads";
    }
}
