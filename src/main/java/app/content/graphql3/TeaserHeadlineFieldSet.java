/*
 * Lists eight response field names, __typename through _url, matching HeadlineFieldSet and
 * TeaserFieldSet entry for entry.
 */
package app.content.graphql3;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class TeaserHeadlineFieldSet {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "overline", "headline", "teaserHeadline", "teaserOverline", "headerImage", "_id", "_url"});
}
