/*
 * Lists the same three field names, __typename, _id and _name, for another selection.
 */
package app.content.graphql;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IdNameKeysB {
	public static final List fieldNames = kotlin.collections.ArraysKt.asList(new String[]{"__typename", "_id", "_name"});
}
