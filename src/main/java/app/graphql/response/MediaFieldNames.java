package app.graphql.response;

import java.util.List;

import collections.CollectionUtils;

public abstract class MediaFieldNames {
    /**
     * The two response keys for this object type, in listed order.
     */
    public static final List fieldNames = CollectionUtils.listOf(new String[]{"__typename", "_url"});
}
