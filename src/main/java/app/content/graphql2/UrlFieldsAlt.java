/*
 * Holds a read-only two-entry list of field names: __typename followed by _url.
 */
package app.content.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UrlFieldsAlt {
    public static final List<String> fields = CollectionsKt.listOf(new String[]{
            "__typename",
            "_url"
    });
}
