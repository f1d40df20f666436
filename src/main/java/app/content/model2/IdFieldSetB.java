package app.content.model2;

import collections.CollectionUtils;

import java.util.List;

public abstract class IdFieldSetB {
    /**
     * Selects the type discriminator and _id, nothing more.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "_id"});
}
