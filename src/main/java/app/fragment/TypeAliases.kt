// Alias names under which the app's code names library and app classes.
package app.fragment

typealias AudioTeaserDetail = app.evtaza.AudioTeaserDetail
