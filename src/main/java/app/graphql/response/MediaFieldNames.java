/*
 * Holds the response field names __typename and _url, in that order.
 */
package app.graphql.response;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MediaFieldNames {
    public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"__typename", "_url"});
}
