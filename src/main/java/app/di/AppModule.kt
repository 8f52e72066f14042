/*
 * Registers a Koin-backed FragmentFactory as a singleton module and loads it into a Koin
 * application.
 */
package app.di

import androidx.fragment.app.FragmentFactory as n_2
import org.koin.core.KoinApplication
import org.koin.dsl.module
import org.koin.androidx.fragment.android.KoinFragmentFactory as b_2

val appModule=module {
    single<n_2> { b_2() }
}


fun KoinApplication.loadModules(){
    koin.loadModules(listOf(appModule))
}
