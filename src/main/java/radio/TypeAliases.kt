// Alias names under which the app's code names library and app classes.
package radio

typealias RadioStateSource = app.livestream.LiveStreamRepository
typealias RadioWorkerSource = app.livestream.PlayingStationRepository
