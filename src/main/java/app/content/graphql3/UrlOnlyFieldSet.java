package app.content.graphql3;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class UrlOnlyFieldSet {
    /**
     * Same two names as UrlFieldSet: type discriminator plus _url.
     */
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "_url"});

    /** The name PublishedContentAdapter reads the list under. */
    public static final List<String> FIELD_NAMES = FIELDS;
}
