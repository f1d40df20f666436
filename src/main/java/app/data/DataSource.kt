// The video player view model reads the saved (cross-device) resume positions through this.
package app.data

typealias DataSource = app.brightcove2.IxveTroResumeRepository
