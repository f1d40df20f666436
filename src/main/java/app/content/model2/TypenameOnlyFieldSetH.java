/*
 * Lists a single response field, __typename, so only the type name is read.
 */
package app.content.model2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameOnlyFieldSetH {
    public static final List FIELDS = CollectionsKt.listOf("__typename");
}
