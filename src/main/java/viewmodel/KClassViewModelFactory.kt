/*
 * Creates view models by passing the class given at construction, not modelClass, with the
 * qualifier and parameters to scope.o and casting the result. When hasSavedState is true, a
 * SavedStateHandle made from the extras is added to the parameters first.
 */
package viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class KClassViewModelFactory(
    val clazz: KClass<out ViewModel>,
    val scope: ls.a_2,
    val qualifier: js.a_2? = null,
    val params: (() -> `is`.a_2)? = null
) : ViewModelProvider.Factory {

    private val hasSavedState = tr.a_2.c(clazz.java)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // View models that need a SavedStateHandle get it added to their parameters
        val paramsWithSavedStateIfNessesary = if (hasSavedState) {
            val savedStateHandle = extras.createSavedStateHandle()
            // With no params, the handle alone goes to `is`.b_2.b; otherwise wrapParams adds it to
            // what params returns.
            params?.wrapParams(savedStateHandle) ?: { `is`.b_2.b(savedStateHandle) }
        } else {
            params
        }

        return scope.o(clazz, qualifier, paramsWithSavedStateIfNessesary) as T
    }

    private fun (() -> `is`.a_2).wrapParams(savedStateHandle: SavedStateHandle): () -> `is`.a_2 {
        // The handle is added each time the wrapper is invoked, not now.
        return {
            invoke().a(savedStateHandle)
        }
    }
}
