package app.teaser

data class TextElement(
    /**
     * the text to be displayed
     */
    val label: String,
) : CatchupItemAdapter {
    /**
     * Overrides the data-class default so logs print "Text(label=...)" rather than
     * "TextElement(label=...)".
     */
    override fun toString(): String {
        return "Text(label=$label)"
    }
}
