/*
 * Holds no state: the ad domain is read from a JVM system property on every call, so all instances
 * are interchangeable.
 */
package app.content4;

public final class AdManagerParamConfig {
    /** The web site the ads are targeted to; the setting ads.web_url overrides it. */
    public final String getDomain() {
        return System.getProperty("ads.web_url", "https://www.broadcaster.example");
    }

    /**
     * Any two instances are equal, which matches the fixed hash code below.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdManagerParamConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1374666608;
    }

    @Override
    public final String toString() {
        // Reads the property again, so the text follows the current setting.
        return "AdManagerParamConfig(webUrl=Url(value=" + getDomain() + "))";
    }
}
