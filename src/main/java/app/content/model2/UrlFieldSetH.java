package app.content.model2;

import collections.CollectionUtils;

import java.util.List;

public abstract class UrlFieldSetH {
    /**
     * Two names, __typename and _url; matches the other url sets.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "_url"});
}
