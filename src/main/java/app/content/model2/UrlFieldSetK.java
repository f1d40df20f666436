package app.content.model2;

import collections.CollectionUtils;

import java.util.List;

public abstract class UrlFieldSetK {
    /**
     * __typename and _url only; same as the other url sets.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "_url"});
}
