package app.graphql.response;

import androidx.mediarouter.app.A_2;

import java.util.List;

/**
 * Same key list as TypenameFieldNames: __typename by itself.
 */
public abstract class TypenameFieldNamesCopy {
    public static final List fieldNames = A_2.N("__typename");
}
