package app.content.model2;

import androidx.mediarouter.app.A_2;

import java.util.List;

public abstract class TypenameOnlyFieldSetC {
    /**
     * Same "__typename"-only list as TypenameOnlyFieldSetB.
     */
    public static final List FIELDS = A_2.N("__typename");
}
