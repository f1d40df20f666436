/*
 * Loading variant holding the content type and an optional header preview.
 */
package app.navigation3

import app.action.ActionLink
import app.content4.ContentType

internal data class Loading(
    val contentType: ContentType,
    val detailHeaderPreview: ActionLink?,
) : ContentUiState
