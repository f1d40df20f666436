/*
 * Exposes the wall state as a StateFlow. The holder's value is cast to WallContentSource, and its
 * wallContent flow goes through FlowTransform. The result is then shared in viewModelScope and
 * starts at Loading.
 */
package app.wall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flows.FlowTransform
import app.holders.ValueHolder
import navigation2.AppNavigator
import app.wallcontent.WallContentSource
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class WallViewModel(
    holder: ValueHolder,
    val appNavigator: AppNavigator
) : ViewModel() {

	/**
	 * The cast throws if the holder holds anything else, and WhileSubscribed stops upstream
	 * collection while nothing observes.
	 */
	val state = FlowTransform((holder.value as WallContentSource).wallContent(), 6)
		.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Loading)

}
