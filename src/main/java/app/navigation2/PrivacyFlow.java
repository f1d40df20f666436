/*
 * Singleton legal destination whose parameters pair page_name evribex with type privacy, because
 * PrivacyPage passes mask 0.
 */
package app.navigation2;

import java.util.List;

public final class PrivacyFlow extends LegalDestination {
    public static final PrivacyFlow INSTANCE = new PrivacyFlow();

    /**
     * EvribexPage comes first, then PrivacyPage.
     */
    public static final List parameters = 
            kotlin.collections.CollectionsKt.listOf(new QueryParam[]{EvribexPage.INSTANCE, PrivacyPage.INSTANCE});

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof PrivacyFlow;
    }

    public final List getParameters() {
        return parameters;
    }

    public final int hashCode() {
        return -1330557382;
    }

    /**
     * Gives the same text as PrivacyPage.toString, so the text cannot separate the flow from the
     * page.
     */
    public final String toString() {
        return "Privacy";
    }
}
