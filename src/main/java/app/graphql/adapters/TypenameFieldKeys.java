/*
 * Typed one-element list that names only the __typename field.
 */
package app.graphql.adapters;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameFieldKeys {
	public static final List<String> fieldNames = CollectionsKt.listOf("__typename");
}
