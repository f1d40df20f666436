/*
 * Lists two response field names, the type name followed by _id.
 */
package app.content.model2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class IdFieldSetG {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "_id"});
}
