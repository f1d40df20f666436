/*
 * Query parameter whose key and value both come from the caller and go straight to QueryParam.
 */
package app.navigation2;

public final class CustomPage extends QueryParam {
    public CustomPage(String key, String value) {
        super(key, value);
    }
}
