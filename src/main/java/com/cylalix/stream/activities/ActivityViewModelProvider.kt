/*
 * Resolves a LiveTvViewModel2 through Koin against the given activity's view model store and Koin
 * scope, with an optional qualifier, creation extras and parameters.
 */
package com.cylalix.stream.activities

import androidx.activity.ComponentActivity
import app.viewmodels.LiveTvViewModel2
import org.koin.android.ext.android.getKoinScope

class ActivityViewModelProvider(
    private val thisViewModel: ComponentActivity,
    private val qualifier: org.koin.core.qualifier.Qualifier? = null,
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)? = null,
    private val parameters: (() -> org.koin.core.parameter.ParametersHolder)? = null
) : () -> LiveTvViewModel2 {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): LiveTvViewModel2 = thisViewModel.run {
        val store = viewModelStore
        // Extras from the caller take precedence; otherwise the activity's default creation extras
        // are used.
        val extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
        // The third argument, passed as null, is the view model key.
        org.koin.androidx.viewmodel.resolveViewModel(
            LiveTvViewModel2::class,
            store,
            null,
            extras,
            qualifier,
            getKoinScope(),
            parameters
        )
    }
}
