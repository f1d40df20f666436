/*
 * Shared FieldType constants, one for each value kind a field can hold: bool, bytes, double, enum,
 * float, int, long, message and string. Each instance is created once at class load and reused by
 * every caller.
 */
package app.fieldtypes;

public final class ScalarType extends FieldType {

    public static final ScalarType boolType = new ScalarType(11);
    public static final ScalarType bytesType = new ScalarType(11);
    public static final ScalarType doubleType = new ScalarType(11);
    public static final ScalarType enumType = new ScalarType(11);
    public static final ScalarType floatType = new ScalarType(11);
    public static final ScalarType intType = new ScalarType(11);
    public static final ScalarType longType = new ScalarType(11);
    public static final ScalarType messageType = new ScalarType(11);
    public static final ScalarType stringType = new ScalarType(11);

    public ScalarType(int source) {
        super(source);
    }
}
