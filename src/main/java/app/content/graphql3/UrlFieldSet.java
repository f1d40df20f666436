package app.content.graphql3;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class UrlFieldSet {
    /**
     * Selects only the type discriminator and the _url field.
     */
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "_url"});

    /** The name PublishedContentAdapter reads the list under. */
    public static final List<String> FIELD_NAMES = FIELDS;
}
