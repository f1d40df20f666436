// The video player view model reads who is signed in through this (VideoStateFlow).
package app.ads

typealias AdSource = app.auth.AuthClaimsSource
