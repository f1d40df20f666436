/*
 * Singleton screen destination whose only parameter is PayWallPage.INSTANCE, giving page_name
 * pay_wall.
 */
package app.navigation2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class PayWallDestination extends ScreenRoutable {
    public static final PayWallDestination INSTANCE = new PayWallDestination();

    /**
     * This list is set after INSTANCE in static order, so it is null while INSTANCE is
     * constructed; getParameters reads it at call time.
     */
    public static final List parameters = 
            CollectionsKt.listOf(PayWallPage.INSTANCE);

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof PayWallDestination;
    }

    public final List getParameters() {
        return parameters;
    }

    public final int hashCode() {
        return 735343239;
    }

    public final String toString() {
        return "PayWall";
    }
}
