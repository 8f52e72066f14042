/*
 * Creates view models by passing the three values read from parameters to scope.o and casting the
 * result to the requested type.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@zr.b_2
@Deprecated("use KoinViewModelFactory")
class ScopedViewModelFactory<T : ViewModel>(val scope: ls.a_2, val parameters: tr.d_2<T>) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return scope.o(parameters.a(), parameters.c(), parameters.b()) as T
    }
}
