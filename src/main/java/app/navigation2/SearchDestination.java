/*
 * Singleton screen destination whose only parameter is SearchPage.INSTANCE, giving page_name
 * search.
 */
package app.navigation2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class SearchDestination extends ScreenRoutable {
    public static final SearchDestination INSTANCE = new SearchDestination();

    /**
     * This list is assigned after INSTANCE, so it is null during the INSTANCE constructor;
     * getParameters reads it afterwards.
     */
    public static final List parameters = 
            CollectionsKt.listOf(SearchPage.INSTANCE);

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof SearchDestination;
    }

    public final List getParameters() {
        return parameters;
    }

    public final int hashCode() {
        return -1134312685;
    }

    public final String toString() {
        return "Search";
    }
}
