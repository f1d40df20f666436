package app.content.graphql;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Holds __typename, _id and _name, the same as IdNameKeysA.
 */
public abstract class IdNameKeysB {
	public static final List fieldNames = ArraysKt.asList(new String[]{"__typename", "_id", "_name"});
}
