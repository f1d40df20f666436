package app.content.adapter2;

import kotlin.collections.ArraysKt;
import java.util.List;

public abstract class UrlFieldKeys {
    /**
     * Same keys as UrlFieldNames: __typename first, then _url.
     */
    public static final List keys = ArraysKt.asList(new String[]{"__typename", "_url"});
}
