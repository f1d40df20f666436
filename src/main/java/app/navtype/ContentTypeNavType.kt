package app.navtype

/** The nav type of the content detail's contentType argument, as its route declares it. */
val contentTypeNavType = navigation.ContentDetailRoute.contentTypeNavType
