/*
 * Function object whose id picks an input: 0 or 1 returns primary, and any other id returns
 * secondary.
 */
package ui.text

internal class LayoutInputsLambda(private val owner: PublishedContent, private val id: Int) :
    () -> Any? {
    override fun invoke(): Any? = when (id) {
        0 -> owner.inputs.primary
        1 -> owner.inputs.primary
        else -> owner.inputs.secondary
    }
}
