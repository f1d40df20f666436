/*
 * TypeKind for container shapes, with shared list and map constants whose codes are forwarded to
 * TypeKind.
 */
package app.fieldtypes;

import androidx.datastore.preferences.protobuf.TypeKind;

public final class ContainerType extends TypeKind {
    public static final ContainerType listType = new ContainerType(11);
    public static final ContainerType mapType = new ContainerType(11);

    public ContainerType(int cardinality) {
        super(cardinality);
    }
}
