package app.content4;

import text.Strings;

/**
 * This class has no fields, so all instances are interchangeable.
 */
public final class AdManagerParamConfig {

    @Override
    public final boolean equals(Object o) {
        // Any two instances are equal, which matches the fixed hash code.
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
        return Strings.concat("AdManagerParamConfig(webUrl=", MediaUrl.describe("https://www.broadcaster.example"), ")");
    }
}
