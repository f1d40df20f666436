/*
 * Wraps contentByIds; a null myContentItems gives mediaByIds an empty page.
 */
package app.bookmarks3

data class ContentByIds(val myContentItems: MyContentItems?)
