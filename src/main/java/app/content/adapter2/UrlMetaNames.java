/*
 * Holds one shared key list, "__typename" then "_url", built at class load.
 */
package app.content.adapter2;

import java.util.List;

public abstract class UrlMetaNames {
    public static final List keys = kotlin.collections.ArraysKt.asList(new String[]{"__typename", "_url"});
}
