/*
 * Provides the same two field names, __typename followed by _url, as a list.
 */
package app.graphql.response;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MediaFieldNamesCopy {
    public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"__typename", "_url"});
}
