package newsdetail

import app.result.ErrorReason

/**
 * The view model emits this when no details exist but an error does.
 */
internal data class Error(val reason: ErrorReason): NewsDetailState
