/*
 * Carries a nullable list of untyped, nullable topic entries.
 */
package app.zenlarix

data class EditorialPushTopicsModel(val topics: List<Any?>?) {
    override fun toString(): String = "Model(topics=$topics)"
}
