package app.navigation.types

import navigation.ContentDetailRoute

/**
 * The nav type of the content detail's contentType argument (an [app.content4.ContentType]), as
 * the content detail route declares it.
 */
val CustomNavType = ContentDetailRoute.contentTypeNavType
