package app.content.model2;

import androidx.mediarouter.app.A_2;

import java.util.List;

public abstract class TypenameOnlyFieldSetF {
    /**
     * Same single-name "__typename" selection as the other TypenameOnly sets.
     */
    public static final List FIELDS = A_2.N("__typename");
}
