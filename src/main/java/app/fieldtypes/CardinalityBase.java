/*
 * Abstract TypeKind layer that forwards a cardinality code to TypeKind unchanged.
 */
package app.fieldtypes;

import androidx.datastore.preferences.protobuf.TypeKind;

public abstract class CardinalityBase extends TypeKind {
    public CardinalityBase(int cardinality) {
        super(cardinality);
    }
}
