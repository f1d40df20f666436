// Alias names under which the app's code names library and app classes.
package app.graphql.models

typealias BlurHashData = app.core.OnImagePublishedMedia
