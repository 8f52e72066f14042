package di

import org.koin.core.module.Module
import org.koin.dsl.module

/** The app's Koin definitions, started with PurpleSDK's in MyApplication. */
object AppModules {
    /** The screens' view models (`by viewModel()`) and the Koin fragment factory. */
    fun appModule(): Module = module {
        // includes merges both modules, so loading appModule() loads their definitions too.
        includes(app.di3.module, app.di.appModule)
    }
}
