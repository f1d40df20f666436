// A saved resume position of a video, as the resume repository gives it.
package app.progress

typealias WatchProgress = resume.IxveTroResume
