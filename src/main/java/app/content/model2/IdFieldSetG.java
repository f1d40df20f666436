package app.content.model2;

import collections.CollectionUtils;

import java.util.List;

public abstract class IdFieldSetG {
    /**
     * Identical to IdFieldSet: only __typename and _id.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "_id"});
}
