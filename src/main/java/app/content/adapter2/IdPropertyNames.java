package app.content.adapter2;

import kotlin.collections.ArraysKt;
import java.util.List;

public abstract class IdPropertyNames {
    /**
     * Keys in order: __typename, then _id.
     */
    public static final List keys = ArraysKt.asList(new String[]{"__typename", "_id"});
}
