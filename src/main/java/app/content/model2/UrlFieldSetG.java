package app.content.model2;

import collections.CollectionUtils;

import java.util.List;

public abstract class UrlFieldSetG {
    /**
     * Selects only __typename and _url for this node type.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "_url"});
}
