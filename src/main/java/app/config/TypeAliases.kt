// Alias names under which the app's code names library and app classes.
package app.config

typealias FlowConfig = app.content.detail.DetailErrorHandler
