// Alias names under which the app's code names library and app classes.
package app.evtaza

typealias RelatedSeason = app.evtaza.Marker
typealias VideoSpecialsTeaserDetail = app.evtaza.VideoSpecialsPublishedContentTeaserDetail
