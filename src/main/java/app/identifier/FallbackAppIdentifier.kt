/*
 * Wraps an identifier string; toString prints it as FallbackAppGeneratedIdentifier.
 */
package app.identifier

data class FallbackAppIdentifier(val id: String) {
    override fun toString(): String {
        return "FallbackAppGeneratedIdentifier(id=$id)"
    }
}
