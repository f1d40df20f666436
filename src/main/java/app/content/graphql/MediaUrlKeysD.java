/*
 * Lists the two field names, __typename and _url, read for a fourth media selection.
 */
package app.content.graphql;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MediaUrlKeysD {
	public static final List fieldNames = kotlin.collections.ArraysKt.asList(new String[]{"__typename", "_url"});
}
