/*
 * Singleton screen destination whose one parameter is ExplorePage.INSTANCE, giving page_name
 * explore.
 */
package app.navigation2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ExploreDestination extends ScreenRoutable {
    public static final ExploreDestination INSTANCE = new ExploreDestination();

    /**
     * Static fields initialize in textual order, so this list is built after INSTANCE and is still
     * null while the INSTANCE constructor runs.
     */
    public static final List parameters = 
            CollectionsKt.listOf(ExplorePage.INSTANCE);

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof ExploreDestination;
    }

    public final List getParameters() {
        return parameters;
    }

    public final int hashCode() {
        return 213535368;
    }

    public final String toString() {
        return "Explore";
    }
}
