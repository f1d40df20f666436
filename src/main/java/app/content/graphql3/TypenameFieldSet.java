package app.content.graphql3;

import androidx.mediarouter.app.A_2;

import java.util.List;

public abstract class TypenameFieldSet {
    /**
     * Built from the single name "__typename"; no other field is named.
     */
    public static final List FIELDS = A_2.N("__typename");
}
