/*
 * Base for function-style query columns. Each one carries a function name, a return type, an
 * optional alias and arguments that a subclass supplies. Long and encoder conditions go through
 * the longCondition and encoderCondition methods inherited from Column. aliasAs changes this
 * instance and returns it. equals and hashCode both read the same four values.
 */
package app.expr;

import java.util.Arrays;

import androidx.datastore.preferences.protobuf.TypeKind;

import app.query.Column;
import app.query.Condition;

import encoding.MapKeyEncoder;

public abstract class Expression extends Column {
    public final LabelledName identifier;
    public final Class type;
    public String alias;

    public Expression(Class returnType, String functionName) {
        // The function name is wrapped with a false flag, and getName returns its label.
        identifier = new LabelledName(functionName, false);
        type = returnType;
    }

    @Override
    public final Condition visitLong(
            Long value
    ) {
        return longCondition(value);
    }

    @Override
    public final int getKind() {
        return 5;
    }

    @Override
    public final String getAlias() {
        return alias;
    }

    @Override
    public final Condition visitColumn(MapKeyEncoder column) {
        return encoderCondition(column);
    }
    /**
     * Each subclass defines its arguments, and the result may be null, as in ScalarExpression mode
     * 0 with no operand.
     */
    public abstract Object[] getArguments();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Expression)) return false;

        return TypeKind.areEqual(this.identifier.label, ((Expression) obj).identifier.label)
                && TypeKind.areEqual(type, ((Expression) obj).type)
                && TypeKind.areEqual(alias, ((Expression) obj).alias)
                && TypeKind.areEqual(getArguments(), ((Expression) obj).getArguments());
    }

    @Override
    public final Class getType() {
        return type;
    }

    @Override
    public final Column aliasAs(String alias) {
        // Sets the alias in place, so every holder of this reference sees it, and equals and
        // hashCode change with it.
        this.alias = alias;

        return this;
    }

    @Override
    public final String getName() {
        return identifier.label;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { identifier.label, type, alias, getArguments() });
    }
}
