/*
 * Holds one shared key list, "__typename" then "_id", built at class load.
 */
package app.content.adapter2;

import java.util.List;

public abstract class IdFieldNames {
    public static final List keys = kotlin.collections.ArraysKt.asList(new String[]{"__typename", "_id"});
}
