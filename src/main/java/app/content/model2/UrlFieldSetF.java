/*
 * Selects only the type name and _url, in that order, for this shape.
 */
package app.content.model2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class UrlFieldSetF {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "_url"});
}
