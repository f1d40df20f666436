package app.graphql.response;

import androidx.mediarouter.app.A_2;

import java.util.List;

/**
 * Response key names for this type, built from __typename alone.
 */
public abstract class TypenameFieldNames {
    public static final List fieldNames = A_2.N("__typename");
}
