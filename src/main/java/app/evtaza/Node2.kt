/*
 * One reel node with an optional title and an optional detail teaser.
 */
package app.evtaza

data class Node2(val title: String?, val detail: DetailTeaser?) {
    override fun toString(): String = "Node(title=$title, detail=$detail)"
}
