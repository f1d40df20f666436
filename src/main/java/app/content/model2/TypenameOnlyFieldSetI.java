package app.content.model2;

import androidx.mediarouter.app.A_2;

import java.util.List;

public abstract class TypenameOnlyFieldSetI {
    /**
     * Same "__typename"-only selection as TypenameOnlyFieldSetH.
     */
    public static final List FIELDS = A_2.N("__typename");
}
