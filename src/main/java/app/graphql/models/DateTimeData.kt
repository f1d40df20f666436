// Alias names under which the app's code names library and app classes.
package app.graphql.models

typealias DateTimeData = app.content.graphql3.PublishedAt
