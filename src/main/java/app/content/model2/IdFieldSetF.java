package app.content.model2;

import collections.CollectionUtils;

import java.util.List;

public abstract class IdFieldSetF {
    /**
     * Two-name selection: type discriminator plus _id.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "_id"});
}
