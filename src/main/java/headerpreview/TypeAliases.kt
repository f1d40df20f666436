// Alias names under which the app's code names library and app classes.
package headerpreview

/** A content's header preview (title and image) as the preview store keeps it. */
typealias Preview = app.link.ActionLink
