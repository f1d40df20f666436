package app.content.model2;

import collections.CollectionUtils;

import java.util.List;

public abstract class UrlFieldSetE {
    /**
     * Identical to the other UrlFieldSet lists: __typename plus _url.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "_url"});
}
