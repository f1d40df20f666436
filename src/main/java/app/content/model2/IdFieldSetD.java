package app.content.model2;

import collections.CollectionUtils;

import java.util.List;

public abstract class IdFieldSetD {
    /**
     * Selects __typename and _id only, identical to IdFieldSet.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "_id"});
}
