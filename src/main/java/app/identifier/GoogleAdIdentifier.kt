/*
 * Wraps an ad identifier string; data class equality compares id.
 */
package app.identifier

data class GoogleAdIdentifier(val id: String) {
    override fun toString(): String {
        return "GoogleAdIdentifier(id=$id)"
    }
}
