/*
 * Holds a one-element read-only list containing only __typename.
 */
package app.content.graphql2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameOnlyFieldsAlt7 {
    public static final List<String> fields = CollectionsKt.listOf("__typename");
}
