/*
 * Cardinality kinds as four shared constants: optional, packed, repeated and required. Each
 * forwards its code to TypeKind.
 */
package app.fieldtypes;

public final class Cardinality extends CardinalityBase {

    public static final Cardinality optionalKind = new Cardinality(11);

    public static final Cardinality packedKind = new Cardinality(11);

    public static final Cardinality repeatedKind = new Cardinality(11);

    public static final Cardinality requiredKind = new Cardinality(11);

    public Cardinality(int cardinality) {
        super(cardinality);
    }
}
