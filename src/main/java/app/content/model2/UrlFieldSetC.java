package app.content.model2;

import collections.CollectionUtils;

import java.util.List;

public abstract class UrlFieldSetC {
    /**
     * Same two-name selection as UrlFieldSetB: __typename and _url.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "_url"});
}
