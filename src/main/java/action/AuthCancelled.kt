package action

import auth.session2.UiEvent

/**
 * The user left the browser step, or the server reported kc_action_status=cancelled.
 */
data object AuthCancelled : UiEvent
