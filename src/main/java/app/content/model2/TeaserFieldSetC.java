/*
 * Holds the same six field names as TeaserFieldSetB, in the same order.
 */
package app.content.model2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class TeaserFieldSetC {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "_id", "teaserHeadline", "headline", "overline", "headerImage"});
}
