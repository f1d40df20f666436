/*
 * Abstract TypeKind base for field types that forwards its mode code unchanged.
 */
package app.fieldtypes;

import androidx.datastore.preferences.protobuf.TypeKind;

public abstract class FieldType extends TypeKind {
    public FieldType(int mode) {
        super(mode);
    }
}
