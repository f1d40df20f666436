package app.content.graphql3;

import androidx.mediarouter.app.A_2;

import java.util.List;

public abstract class TypenameOnlyFieldSet {
    /**
     * Same single-name list as TypenameFieldSet, built from "__typename" alone.
     */
    public static final List FIELDS = A_2.N("__typename");
}
