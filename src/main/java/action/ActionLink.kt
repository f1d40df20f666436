package action

typealias ActionLink = app.link.ActionLink
