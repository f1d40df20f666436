package app.content.graphql;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Holds the same two names, __typename and _url, as the other MediaUrlKeys classes.
 */
public abstract class MediaUrlKeysB {
	public static final List fieldNames = ArraysKt.asList(new String[]{"__typename", "_url"});
}
