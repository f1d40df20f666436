/*
 * Holds a one-element list naming only the __typename field for a third selection.
 */
package app.content.graphql;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameOnlyKeysC {
	public static final List fieldNames = CollectionsKt.listOf("__typename");
}
