package app.content.graphql3;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameOnlyFieldSet {
    /**
     * Same single-name list as TypenameFieldSet, built from "__typename" alone.
     */
    public static final List FIELDS = CollectionsKt.listOf("__typename");

    /** The name PublishedContentAdapter reads the list under. */
    public static final List<String> FIELD_NAMES = FIELDS;
}
