/*
 * Value object for a binary query predicate, made of a left operand, an operator and a right
 * operand, with equality and hashing over all three.
 */
package app.query;

import androidx.datastore.preferences.protobuf.d_2;

import java.util.Arrays;

public final class Condition implements PublishedContent {

    public final Object left;
    public final Operator operator;
    public final Object right;

    public Condition(Object obj, Operator operator, Object obj2) {
        this.left = obj;
        this.operator = operator;
        // The right operand is null for the IS_NULL conditions that Column.equalToValue builds.
        this.right = obj2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof Condition)) {
            return false;
        }
        Condition condition = (Condition) obj;
        Object obj2 = condition.left;
        Object obj3 = this.left;
        return d_2.y(obj3, obj2) && d_2.y(this.operator, condition.operator) && d_2.y(this.right, condition.right);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.left;
        Operator operator = this.operator;
        // The hash array lists left, right, then operator, which differs from the order used in
        // equals. Both cover the same three fields, so equal conditions still hash equally.
        return Arrays.hashCode(new Object[]{obj, this.right, operator});
    }
}
