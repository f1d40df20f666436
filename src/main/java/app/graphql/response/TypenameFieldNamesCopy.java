/*
 * Provides a single-entry list containing just the __typename field name.
 */
package app.graphql.response;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameFieldNamesCopy {
    public static final List<String> fieldNames = CollectionsKt.listOf("__typename");
}
