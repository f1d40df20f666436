/*
 * Read-only view of a message schema. It maps field names and numbers both ways, gives per-field
 * enum values, child descriptors and presence, and reports repeated and packed flags and the type.
 */
package app.fieldtypes;

import java.util.List;

import androidx.datastore.preferences.protobuf.TypeKind;

public interface FieldDescriptor {
    boolean isRepeated();

    int getNumberByName(String source);

    boolean isPacked();

    int getFieldCount();

    String getFieldName(int fieldNumber);

    List getEnumValues(int fieldNumber);

    FieldDescriptor getChild(int fieldNumber);

    TypeKind getFieldType();
    String getFullName();
    boolean hasPresence(int fieldNumber);
}
