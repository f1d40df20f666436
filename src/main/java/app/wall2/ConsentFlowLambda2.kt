package app.wall2

/**
 * Handles the sign-in started from the wall's "Register": a new account is signed in at the end
 * of registration, and the wall closes as after a login ([ConsentFlowLambda]).
 */
typealias ConsentFlowLambda2 = ConsentFlowLambda
