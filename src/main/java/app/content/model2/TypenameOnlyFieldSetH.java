package app.content.model2;

import androidx.mediarouter.app.A_2;

import java.util.List;

public abstract class TypenameOnlyFieldSetH {
    /**
     * Single-name list built from "__typename" with nothing else.
     */
    public static final List FIELDS = A_2.N("__typename");
}
