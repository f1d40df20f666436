/*
 * Lets this package use app.link.ActionLink under the same name.
 */
package app.content.link

typealias ActionLink = app.link.ActionLink
