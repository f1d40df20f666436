// Alias names under which the app's code names library and app classes.
package epg

typealias BaseDetailTeaserDetail = epg.BaseDetailPagePublishedContentTeaserDetail
typealias EpgData = epg.Epg
typealias EpgItemData = epg.Item
typealias HeaderImage = epg.ContentMedia
typealias PublishedMediaHeaderImage = epg.BaseDetailPagePublishedContentTeaserDetail
typealias StationsTabData = epg.Data
