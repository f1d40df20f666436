/*
 * Typed list of the two field names, __typename and _url, for another adapter.
 */
package app.graphql.adapters;

import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class MediaUrlFieldKeys {
	public static final List<String> fieldNames = ArraysKt.asList(new String[]{"__typename", "_url"});
}
