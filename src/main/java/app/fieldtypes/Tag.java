/*
 * TypeKind for tags, with an UNSET constant shared by all callers.
 */
package app.fieldtypes;

import androidx.datastore.preferences.protobuf.TypeKind;

public final class Tag extends TypeKind {
    public static final Tag UNSET = new Tag(11);

    public Tag(int tag) {
        super(tag);
    }
}
