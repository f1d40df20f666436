package header

// The header image preview of a piece of content (the small 16x9 header image fragment).
typealias HeaderImageSupertype = app.content.graphql.HeaderImageSupertype
