/*
 * Holds a one-element list naming only the __typename response field.
 */
package app.graphql.response;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameFieldNames {
    public static final List<String> fieldNames = CollectionsKt.listOf("__typename");
}
