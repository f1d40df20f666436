package app.content.model2;

import androidx.mediarouter.app.A_2;

import java.util.List;

public abstract class TypenameOnlyFieldSetB {
    /**
     * Single-name selection built from "__typename" with no other field.
     */
    public static final List FIELDS = A_2.N("__typename");
}
