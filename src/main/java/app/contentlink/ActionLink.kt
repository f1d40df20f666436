/*
 * Lets code in this package use app.link.ActionLink under its short name.
 */
package app.contentlink

typealias ActionLink = app.link.ActionLink
