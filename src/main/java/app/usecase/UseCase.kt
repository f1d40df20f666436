package app.usecase

import app.playback2.PlaybackDataProvider

/** A view model's use of the app's player ([repository]): its position and its commands. */
class UseCase(val repository: PlaybackDataProvider)
