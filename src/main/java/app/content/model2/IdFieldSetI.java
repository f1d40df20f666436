/*
 * Lists the two response fields read here: __typename, then _id.
 */
package app.content.model2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class IdFieldSetI {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "_id"});
}
