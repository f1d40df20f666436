/*
 * Lets code in app.preview use app.link's ActionLink under that same name.
 */
package app.preview

typealias ActionLink = app.link.ActionLink
