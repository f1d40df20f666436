/*
 * Typed list of the two field names, __typename and _url, used by this adapter.
 */
package app.graphql.adapters;

import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class MediaFieldKeys {
	public static final List<String> fieldNames = ArraysKt.asList(new String[]{"__typename", "_url"});
}
