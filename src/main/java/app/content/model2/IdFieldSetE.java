package app.content.model2;

import collections.CollectionUtils;

import java.util.List;

public abstract class IdFieldSetE {
    /**
     * Selects __typename and _id, matching the other IdFieldSet lists.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "_id"});
}
