// Alias names under which the app's code names library and app classes.
package fragment

typealias VideoTeaserDetail = app.fragment.VideoTeaserDetail
