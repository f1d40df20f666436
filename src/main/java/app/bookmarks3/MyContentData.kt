/*
 * Holds the myContent field, whose model may be null.
 */
package app.bookmarks3

data class MyContentData(val model: Model?) {
    override fun toString() = "MyContent(model=$model)"
}
