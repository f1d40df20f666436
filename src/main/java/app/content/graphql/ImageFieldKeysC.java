/*
 * Lists the two field names, __typename and small_16x9, read for a third image selection.
 */
package app.content.graphql;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ImageFieldKeysC {
	public static final List fieldNames = kotlin.collections.ArraysKt.asList(new String[]{"__typename", "small_16x9"});
}
