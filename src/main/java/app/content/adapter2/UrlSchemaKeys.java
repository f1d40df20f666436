package app.content.adapter2;

import kotlin.collections.ArraysKt;
import java.util.List;

public abstract class UrlSchemaKeys {
    /**
     * Keys in order: __typename, then _url.
     */
    public static final List keys = ArraysKt.asList(new String[]{"__typename", "_url"});
}
