/*
 * Lets navigation2 code refer to app.link.ActionLink as ActionLink.
 */
package navigation2

typealias ActionLink = app.link.ActionLink
