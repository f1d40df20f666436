/*
 * Wraps a list of items and delegates equality, hashing and the string form to that list, so two
 * models are equal exactly when their lists are equal.
 */
package app.bookmarks3;

import java.util.ArrayList;

public final class Model {

    /**
     * The constructor stores the list reference it receives without copying it, so later changes
     * to that list also change the results of equals and hashCode.
     */
    public final ArrayList items;

    public Model(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Model)) {
            return false;
        }
        Model model = (Model) obj;
        return this.items.equals(model.items);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Model(items=" + this.items + ")";
    }
}
