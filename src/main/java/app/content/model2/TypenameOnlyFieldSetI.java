/*
 * Selects nothing but __typename from the response for this shape.
 */
package app.content.model2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameOnlyFieldSetI {
    public static final List FIELDS = CollectionsKt.listOf("__typename");
}
