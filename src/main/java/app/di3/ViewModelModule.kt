/*
 * Registers the app's view model factories in one Koin module, which getModule returns. Each entry
 * uses a no-argument constructor, so these view models get nothing injected through their
 * constructors. Koin looks up each definition by its class, so LiveTvViewModel and
 * LiveTvViewModel2 are separate entries.
 */
package app.di3

import app.viewmodels.BrowseViewModel
import app.viewmodels.ConfigViewModel
import app.viewmodels.ConnectionsViewModel
import app.viewmodels.ContentSearchViewModel
import app.viewmodels.DashboardViewModel
import app.viewmodels.LiveTvViewModel
import app.viewmodels.LiveTvViewModel2
import app.viewmodels.LoginViewModel
import app.viewmodels.MediaDetailsViewModel
import app.viewmodels.RefreshViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Exposed as a static field so Java code can read it directly.
 */
@JvmField
val module: Module = module {
    viewModel { ConfigViewModel() }
    viewModel { LoginViewModel() }
    viewModel { ConnectionsViewModel() }
    viewModel { RefreshViewModel() }
    viewModel { DashboardViewModel() }
    viewModel { ContentSearchViewModel() }
    viewModel { LiveTvViewModel2() }
    viewModel { MediaDetailsViewModel() }
    viewModel { BrowseViewModel() }
    viewModel { LiveTvViewModel() }
}

fun getModule(): Module = module
