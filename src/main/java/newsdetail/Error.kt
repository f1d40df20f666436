/*
 * The news-detail state used when an error exists but no details do.
 */
package newsdetail

import app.detail.ErrorReason

internal data class Error(val reason: ErrorReason): NewsDetailState
