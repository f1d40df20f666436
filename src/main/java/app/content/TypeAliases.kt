// Alias names under which the app's code names library and app classes.
package app.content

/**
 * Aliases keep their type parameter: ApiResult<String> here is app.result.ApiResult<String>
 * itself, so values pass between both names without any conversion.
 */
typealias ApiResult<T1> = app.result.ApiResult<T1>
typealias ApiSuccessResult<T1> = app.result.ApiSuccessResult<T1>
typealias AudioTeaserHeroPodcastLatestEpisode = app.content.AudioTeaserDetailPublishedContentHeroPodcastLatestEpisode
typealias AudioTeaserNode = app.content.AudioTeaserDetailPublishedContentNode
typealias AudioTeaserPublishedContent = app.content.OnAudioTeaserDetailPublishedContent
typealias ErrorReason = app.result.ErrorReason
/**
 * An alias creates no new type, so HeroVideoContent and SlotProvider name one and the same type.
 */
typealias HeroVideoContent = app.content.SlotProvider
typealias MediaWithCrops = app.content.OnMediaWithCrops
typealias NamedIdContent = app.content.OnAudioTeaserDetailPublishedContent1
typealias SeasonLatestEpisode = app.content.NamedEntry
typealias VideoTeaserContent2 = app.content.OnVideoTeaserDetailPublishedContent1
