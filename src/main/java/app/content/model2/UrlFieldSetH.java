/*
 * Lists two response fields, __typename then _url, read for this selection.
 */
package app.content.model2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class UrlFieldSetH {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "_url"});
}
