package app.content.model2;

import collections.CollectionUtils;

import java.util.List;

public abstract class TeaserFieldSetC {
    /**
     * Same six names as TeaserFieldSetB, in the same order.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "_id", "teaserHeadline", "headline", "overline", "headerImage"});
}
