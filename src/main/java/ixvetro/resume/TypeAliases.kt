// Alias names under which the app's code names library and app classes.
package ixvetro.resume

typealias PlaybackEvent = ixvetro.resume.ResumeItem
