package app.content.graphql;

import androidx.mediarouter.app.A_2;

import java.util.List;

/**
 * Built from the single name __typename, like the other TypenameOnlyKeys classes.
 */
public abstract class TypenameOnlyKeysA {
	public static final List fieldNames = A_2.N("__typename");
}
