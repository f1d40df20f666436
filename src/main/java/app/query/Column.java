/*
 * Base class for query columns. It builds Condition objects that compare this column with values
 * or expressions, and it bases identity on name, Java type and label, so subclasses only supply
 * those accessors.
 */
package app.query;

import androidx.datastore.preferences.protobuf.d_2;

import java.util.Arrays;

public abstract class Column implements f5.h_2 {

    @Override // f5.h_2
    public Condition a(Long l) {
        return equalToValue(l);
    }

    @Override // app.query.Labeled
    public String getLabel() {
        return null;
    }

    @Override // f5.h_2
    public Condition d(f5.g_2 expression) {
        return equalTo(expression);
    }

    @Override // app.query.Selectable
    public Selectable getParent() {
        return null;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Column)) {
            return false;
        }
        Column column = (Column) obj;
        // All three of name, Java type and label must match. An aliased column therefore differs
        // from its source whenever their labels differ.
        if (d_2.y(getName(), column.getName())) {
            return d_2.y(getJavaType(), column.getJavaType()) && d_2.y(getLabel(), column.getLabel());
        }
        return false;
    }

    public Column aliasAs(String str) {
        // The alias wraps this column as its parent and copies the current name; the Java type is
        // read from this column later.
        return new AliasedColumn(this, getName(), str);
    }

    public final Condition equalTo(f5.h_2 expression) {
        return new Condition(this, Operator.EQUAL, expression);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the same three fields that equals compares, in the same order, so equal columns
        // get equal hashes.
        return Arrays.hashCode(new Object[]{getName(), getJavaType(), getLabel()});
    }

    public final Condition equalToValue(Object obj) {
        if (obj == null) {
            // A null value becomes IS_NULL with a null right operand rather than an EQUAL
            // comparison against null.
            return new Condition(this, Operator.IS_NULL, null);
        }
        return new Condition(this, Operator.EQUAL, obj);
    }

    public final Condition notEqualTo(Number number) {
        // Calling getClass here throws NullPointerException for a null number before any Condition
        // is built.
        number.getClass();
        return new Condition(this, Operator.NOT_EQUAL, number);
    }
}
