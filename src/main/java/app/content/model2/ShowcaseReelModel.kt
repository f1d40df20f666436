/*
 * Wraps an untyped, nullable showcase teaser list; toString uses the OnShowcaseReelModelGraphType
 * label.
 */
package app.content.model2

data class ShowcaseReelModel(val showcaseTeaserList: List<*>?) {
    override fun toString(): String =
        "OnShowcaseReelModelGraphType(showcaseTeaserList=$showcaseTeaserList)"
}
