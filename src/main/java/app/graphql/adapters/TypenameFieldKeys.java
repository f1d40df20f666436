package app.graphql.adapters;

import androidx.mediarouter.app.A_2;

import java.util.List;

/**
 * Built from the single name __typename, just like TypenameFieldKeysAlt.
 */
public abstract class TypenameFieldKeys {
	public static final List fieldNames = A_2.N("__typename");
}
