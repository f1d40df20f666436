/*
 * Typed one-element list that names only the __typename field, for another adapter.
 */
package app.graphql.adapters;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameFieldKeysAlt {
	public static final List<String> fieldNames = CollectionsKt.listOf("__typename");
}
