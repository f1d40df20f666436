/*
 * Holds a one-element list naming only the __typename field.
 */
package app.content.graphql2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameOnlyFields {
    public static final List<String> fields = CollectionsKt.listOf("__typename");
}
