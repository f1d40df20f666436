package app.content.graphql2;

import java.util.List;

public abstract class TypenameOnlyFieldsAlt6 {
    /**
     * Same single name, __typename, as TypenameOnlyFields, built as a separate list.
     */
    public static final List fields = androidx.mediarouter.app.A_2.N("__typename");
}
