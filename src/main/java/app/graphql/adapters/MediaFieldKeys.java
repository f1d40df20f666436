package app.graphql.adapters;

import java.util.List;

import collections.CollectionUtils;

/**
 * Holds the same two names as MediaUrlFieldKeys, __typename and _url.
 */
public abstract class MediaFieldKeys {
	public static final List fieldNames = CollectionUtils.asList(new String[]{"__typename", "_url"});
}
