package app.session

// The session's repository (whether someone is signed in) is the app's AuthRepository.
typealias SessionRepository = app.auth.refresh.AuthRepository
