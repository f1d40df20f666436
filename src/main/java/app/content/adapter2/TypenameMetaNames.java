/*
 * Holds one shared one-element list containing only "__typename", built at class load.
 */
package app.content.adapter2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameMetaNames {
    public static final List keys = CollectionsKt.listOf("__typename");
}
