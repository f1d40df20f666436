package app.content.model2;

import collections.CollectionUtils;

import java.util.List;

public abstract class UrlFieldSetB {
    /**
     * Two names only: the type discriminator and _url.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "_url"});
}
