/*
 * Holds a required _id, printed under the name Timeline.
 */
package app.article.fragment

data class Timeline3(
    val _id: String
) {
    override fun toString(): String = "Timeline(_id=$_id)"
}
