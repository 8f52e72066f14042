package com.cylalix.stream.purplesdk.sdkrequest

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkdatabase.dao_builder.ConnectionDaoBuilder
import com.cylalix.stream.purplesdk.sdkdatabase.dao_builder.EpgDescDaoBuilder
import com.cylalix.stream.purplesdk.sdkdatabase.dao_builder.HistoryDaoBuilder
import com.cylalix.stream.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder
import com.cylalix.stream.purplesdk.sdkdatabase.dao_builder.RefreshDataDaoBuilder
import com.cylalix.stream.purplesdk.sdkdatabase.dao_builder.SeriesDaoBuilder
import com.cylalix.stream.purplesdk.sdkdatabase.dao_builder.VodDaoBuilder
import com.cylalix.stream.purplesdk.sdkdatabase.dao_builder.XstreamUserInfoDaoBuilder
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * What PurpleSDK.getDb() hands out: each call gives a builder over the database that Koin holds,
 * bound to the connection that is current at that moment. The builders query off the main thread,
 * on one scope, and answer on the main thread.
 */
class PSDbRequest : KoinComponent {
    /**
     * Resolved from Koin on first use, so the database must be registered before any builder is
     * asked for.
     */
    private val psDatabase: PSDatabase by inject()
    /**
     * SupervisorJob keeps one builder's failing query from cancelling the scope, so later queries
     * of every builder still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The session's connection, as Koin provides it; null before any connection is chosen. */
    fun getCurrentConnectionModel(): ConnectionInfoModel? = getKoin().getOrNull()

    /**
     * Without a current connection the builders get an empty ConnectionInfoModel rather than null.
     */
    private fun current() = getCurrentConnectionModel() ?: ConnectionInfoModel()

    fun connection() = ConnectionDaoBuilder(scope, psDatabase)

    /**
     * The connection is read at each call: a builder kept across a profile switch goes on querying
     * the connection it was built with.
     */
    fun liveTv() = LiveTvDaoBuilder(scope, psDatabase, current())

    fun vod() = VodDaoBuilder(scope, psDatabase, current())

    fun series() = SeriesDaoBuilder(scope, psDatabase, current())

    fun history() = HistoryDaoBuilder(scope, psDatabase, current())

    fun epgDesc() = EpgDescDaoBuilder(scope, psDatabase, current())

    fun refreshData() = RefreshDataDaoBuilder(scope, psDatabase, current())

    fun xstreamUserInfo() = XstreamUserInfoDaoBuilder(scope, psDatabase, current())
}
