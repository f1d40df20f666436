/*
 * Lists one response field name, __typename, and nothing else.
 */
package app.content.model2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameOnlyFieldSetG {
    public static final List FIELDS = CollectionsKt.listOf("__typename");
}
