package app.content.model2;

import androidx.mediarouter.app.A_2;

import java.util.List;

public abstract class TypenameOnlyFieldSetG {
    /**
     * Built from the single name "__typename"; no other field selected.
     */
    public static final List FIELDS = A_2.N("__typename");
}
