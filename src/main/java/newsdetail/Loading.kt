/*
 * The news-detail state before details or an error exist; the header may be null.
 */
package newsdetail

import header.HeaderImageSupertype

internal data class Loading(val detailsHeader: HeaderImageSupertype?): NewsDetailState
