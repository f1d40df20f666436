package app.content.model2;

import androidx.mediarouter.app.A_2;

import java.util.List;

public abstract class TypenameOnlyFieldSetK {
    /**
     * "__typename" is the only name passed into this list.
     */
    public static final List FIELDS = A_2.N("__typename");
}
