package app.content.graphql3;

import collections.CollectionUtils;

import java.util.List;

public abstract class TeaserHeadlineFieldSet {
    /**
     * Identical eight-name selection to HeadlineFieldSet and TeaserFieldSet.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "overline", "headline", "teaserHeadline", "teaserOverline", "headerImage", "_id", "_url"});
}
