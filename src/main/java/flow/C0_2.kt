// R8 holder name of kotlinx.coroutines.flow.SharingStarted.Companion; b is Lazily.
package flow

import kotlinx.coroutines.flow.SharingStarted

object C0_2 {
    val b: SharingStarted = SharingStarted.Lazily
}
