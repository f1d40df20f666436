/*
 * Singleton legal destination whose parameters pair page_name evribex with type paia, because
 * PaiaPage uses mask 0.
 */
package app.navigation2;

import java.util.List;

public final class PaiaFlow extends LegalDestination {
    public static final PaiaFlow INSTANCE = new PaiaFlow();

    /**
     * EvribexPage comes first, then PaiaPage.
     */
    public static final List parameters = 
            kotlin.collections.CollectionsKt.listOf(new QueryParam[]{EvribexPage.INSTANCE, PaiaPage.INSTANCE});

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof PaiaFlow;
    }

    public final List getParameters() {
        return parameters;
    }

    public final int hashCode() {
        return 1582925143;
    }

    /**
     * Gives the same text as PaiaPage.toString, so toString alone cannot tell the flow from the
     * page.
     */
    public final String toString() {
        return "Paia";
    }
}
