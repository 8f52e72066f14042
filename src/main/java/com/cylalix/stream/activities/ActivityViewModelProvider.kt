package com.cylalix.stream.activities

import androidx.activity.ComponentActivity
import app.viewmodels.LiveTvViewModel2

/**
 * Builds LiveTvViewModel2 in this activity's ViewModelStore, so the instance is kept across
 * configuration changes.
 */
class ActivityViewModelProvider(
    private val thisViewModel: ComponentActivity,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val extrasProducer: (() -> d4.a_2)?,
    private val parameters: (() -> Any)?
) : () -> LiveTvViewModel2 {
    override fun invoke(): LiveTvViewModel2 = thisViewModel.run {
        val store = viewModelStore
        // Uses the activity's default creation extras when no producer is supplied.
        val extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
        tr.a_2.e(
            LiveTvViewModel2::class,
            store,
            null,
            extras,
            qualifier,
            kr.a_2.a(thisViewModel),
            parameters
        )
    }
}
