/*
 * Lists six response fields read here: __typename, _id, three headline texts and headerImage.
 */
package app.content.model2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class TeaserFieldSetB {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "_id", "teaserHeadline", "headline", "overline", "headerImage"});
}
