/*
 * Singleton legal destination whose parameters pair page_name evribex with type
 * terms_and_conditions, because TermsAndConditionsPage uses mask 0.
 */
package app.navigation2;

import java.util.List;

public final class TermsFlow extends LegalDestination {
    public static final TermsFlow INSTANCE = new TermsFlow();

    /**
     * EvribexPage comes first, then TermsAndConditionsPage.
     */
    public static final List parameters = 
            kotlin.collections.CollectionsKt.listOf(new QueryParam[]{EvribexPage.INSTANCE, TermsAndConditionsPage.INSTANCE});

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof TermsFlow;
    }

    public final List getParameters() {
        return parameters;
    }

    public final int hashCode() {
        return -1935812682;
    }

    /**
     * Gives the same text as TermsAndConditionsPage.toString, so toString cannot separate the flow
     * from the page.
     */
    public final String toString() {
        return "TermsAndConditions";
    }
}
