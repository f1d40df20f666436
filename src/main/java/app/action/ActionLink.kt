package app.action

typealias ActionLink = app.link.ActionLink
