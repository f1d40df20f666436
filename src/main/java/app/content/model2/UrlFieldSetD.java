package app.content.model2;

import collections.CollectionUtils;

import java.util.List;

public abstract class UrlFieldSetD {
    /**
     * Selects __typename and _url, nothing else from the node.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "_url"});
}
