// Alias names under which the app's code names library and app classes.
package contentscreen

typealias ContentDetailViewModel = app.contentdetail.screen.ContentDetailViewModel
