package app.content.model2;

import collections.CollectionUtils;

import java.util.List;

public abstract class IdFieldSetC {
    /**
     * Two-name selection: __typename and _id, as in IdFieldSet.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "_id"});
}
