package app.content.model2;

import collections.CollectionUtils;

import java.util.List;

public abstract class UrlFieldSetF {
    /**
     * Two selected names: type discriminator and the _url field.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "_url"});
}
