/*
 * Click event carrying the livestream teaser card that was tapped.
 */
package app.ui.click

import cards.CardResult

data class OnAudioLivestreamClick(val livestreamTeaser: CardResult) : ClickEvent
