/*
 * Holds the two field names __typename and _url, in that order, as a read-only list.
 */
package app.content.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UrlFields {
    public static final List<String> fields = CollectionsKt.listOf(new String[]{
            "__typename",
            "_url"
    });
}
