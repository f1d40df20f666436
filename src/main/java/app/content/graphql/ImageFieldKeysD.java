package app.content.graphql;

import java.util.List;

import collections.CollectionUtils;

/**
 * The image keys are __typename and small_16x9, the same as ImageFieldKeysA.
 */
public abstract class ImageFieldKeysD {
	public static final List fieldNames = CollectionUtils.asList(new String[]{"__typename", "small_16x9"});
}
