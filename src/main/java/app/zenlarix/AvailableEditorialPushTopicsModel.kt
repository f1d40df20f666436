/*
 * Holds a nullable, untyped topics list, printed under the label Model.
 */
package app.zenlarix

data class AvailableEditorialPushTopicsModel(val topics:List<Any>?) {
    override fun toString(): String {
        return "Model(topics=$topics)"
    }
}
