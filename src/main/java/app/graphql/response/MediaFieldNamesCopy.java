package app.graphql.response;

import java.util.List;

import collections.CollectionUtils;

/**
 * Same two response keys as MediaFieldNames, type name then URL.
 */
public abstract class MediaFieldNamesCopy {
    public static final List fieldNames = CollectionUtils.listOf(new String[]{"__typename", "_url"});
}
