/*
 * Lists eight response field names, __typename first, that this fragment selection reads.
 */
package app.content.graphql3;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class HeadlineFieldSet {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "overline", "headline", "teaserHeadline", "teaserOverline", "headerImage", "_id", "_url"});
}
