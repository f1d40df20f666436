// R8 holder name of the app's view-model launcher helpers (the AdLoader/ScopedLauncher family);
// only the shape the Kotlin callers use: P(viewModel) { value -> ... }.
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.ValueLauncher

object Q {
    fun <T> P(viewModel: ViewModel, action: suspend (T) -> Unit): ValueLauncher<T> =
        ValueLauncher(viewModel.viewModelScope, action)
}
