/*
 * Builds the network service eagerly, once, at construction, from the module's context and the two
 * adapters, without using the inherited lazy().
 */
package app.di2

import f7.SeriesDeletionAdapter
import f7.SeriesInsertionAdapter
import i7.NetworkService
import i7.SdkCallback

internal class NetworkModule(contextModule: ContextModule, configuration: SeriesInsertionAdapter, connectivity: SeriesDeletionAdapter) : LazyModule() {
  val network: NetworkService =
    SdkCallback.createNetworkService(contextModule.context, configuration, connectivity)
}
