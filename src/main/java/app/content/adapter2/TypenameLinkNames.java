package app.content.adapter2;

import java.util.List;

public abstract class TypenameLinkNames {
    /**
     * Holds a single key, __typename, with no id or url.
     */
    public static final List keys = androidx.mediarouter.app.A_2.N("__typename");
}
