package app.content.adapter2;

import java.util.List;

public abstract class IdPropertyNames {
    /**
     * Keys in order: __typename, then _id.
     */
    public static final List keys = t5.o_2.h0(new String[]{"__typename", "_id"});
}
