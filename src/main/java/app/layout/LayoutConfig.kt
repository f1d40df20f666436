// Name under which the news-detail state combiner (app/ui3/VideoStateCombiner) reads the article's stored header.
package app.layout

typealias LayoutConfig = header.HeaderImageSupertype
