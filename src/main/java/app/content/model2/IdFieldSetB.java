/*
 * Selects only __typename and _id, in that order, for this shape.
 */
package app.content.model2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class IdFieldSetB {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "_id"});
}
