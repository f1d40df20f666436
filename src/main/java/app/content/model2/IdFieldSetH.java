/*
 * Reads just two response fields for this selection: __typename and _id.
 */
package app.content.model2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class IdFieldSetH {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "_id"});
}
