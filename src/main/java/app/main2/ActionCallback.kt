/*
 * Dispatches one of six unrelated actions through a single function object chosen by kind. The
 * callback and target are untyped and cast inside each branch, so each kind must be paired with
 * matching argument types or invoke throws ClassCastException. Kind 0 and the default branch build
 * and return a flow. The other kinds perform side effects and return Unit.
 */
package app.main2

import app.adapter.TypedDelegate
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.fragment.app.FragmentActivity
import app.bookmarks2.BookmarkObserver
import com.sourcepoint.cmplibrary.creation.SpCmpBuilder
import coroutines.impl.TextActionHandler
import app.content4.ContentReference
import app.content4.MediaUrl
import events.ItemSelected
import items.ListItem
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import stationdetail.StationDetailViewModel
import stationdetail.StationStateUpdate
import stations.StationRepository

class ActionCallback(
    val kind: Int,
    val callback: Any,
    val target: Any
) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p0: Any?): Any? {
    // Any kind other than 0 to 4, including negative values, falls through to the else branch.
    return when (kind) {
      0 -> {
          val (contentReference, mediaUrl) = p0 as Pair<ContentReference, MediaUrl>
          val bookmarkFlow = (callback as BookmarkObserver).observeBookmarkByReference(contentReference, mediaUrl.value)
          // The bookmark flow is returned with a BookmarkStateUpdate hook attached for the
          // MainViewModel, but nothing collects it here, so the caller must collect the returned
          // flow.
          bookmarkFlow.onEach(BookmarkStateUpdate(target as MainViewModel, null))
      }
      1 -> {
          // The callback is told the new focus flag before the MutableState is written.
          val focusState = p0 as FocusState
          (callback as (Boolean) -> Unit)(focusState.isFocused)
          (target as MutableState<Boolean>).value = focusState.isFocused
          Unit
      }
      2 -> {
          p0 as KeyboardActionScope
          (callback as () -> Unit)()
          (target as FocusManager).clearFocus()
          Unit
      }
      3 -> {
          // The Boolean argument is only cast and never read, so the selection event always
          // carries the target item's id.
          p0 as Boolean
          (callback as (ItemSelected) -> Unit)(ItemSelected((target as ListItem).id))
          Unit
      }
      4 -> {
          val builder = p0 as SpCmpBuilder
          val handler = callback as TextActionHandler
          builder.spClient = TypedDelegate(handler, 16)
          builder.activity = target as FragmentActivity
          builder.spConfig = handler.spConfig
          Unit
      }
      else -> {
          p0 as Unit
          val viewModel = target as StationDetailViewModel
          // requireNotNull throws IllegalArgumentException when the header has no station type,
          // before any station flow is built.
          val stationType = requireNotNull(viewModel.header.stationType)
          (callback as StationRepository).observeStation(stationType)
              .transformLatest(StationStateUpdate(null, viewModel, 1))
      }
    }
  }
}
