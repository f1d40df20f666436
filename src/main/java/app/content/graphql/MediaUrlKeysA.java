package app.content.graphql;

import java.util.List;

import collections.CollectionUtils;

/**
 * Holds the same two names, __typename and _url, as the other MediaUrlKeys classes.
 */
public abstract class MediaUrlKeysA {
	public static final List fieldNames = CollectionUtils.asList(new String[]{"__typename", "_url"});
}
