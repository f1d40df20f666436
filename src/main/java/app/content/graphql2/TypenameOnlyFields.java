package app.content.graphql2;

import java.util.List;

public abstract class TypenameOnlyFields {
    /**
     * Built from the single name __typename; the Alt classes each build their own copy.
     */
    public static final List fields = androidx.mediarouter.app.A_2.N("__typename");
}
