/*
 * A column defined only by a Java type, with kind code 2 and no label or parent.
 */
package app.query;

public final class TypedColumn extends Column {

    public final Class type;

    public TypedColumn(Class cls) {
        this.type = cls;
    }

    @Override // app.query.Selectable
    public final int getKind() {
        return 2;
    }

    @Override // app.query.Selectable
    public final Class getJavaType() {
        return this.type;
    }

    @Override // app.query.Selectable
    public final String getName() {
        // This is the four-letter string "null", not a null reference, so every TypedColumn has
        // the same name.
        return "null";
    }
}
