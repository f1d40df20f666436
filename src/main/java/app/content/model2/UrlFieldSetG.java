/*
 * Lists two response field names, __typename followed by _url.
 */
package app.content.model2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class UrlFieldSetG {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "_url"});
}
