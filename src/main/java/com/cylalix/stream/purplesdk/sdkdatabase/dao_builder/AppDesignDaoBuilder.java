/*
 * Stores a coroutine scope, a PSDatabase and a ConnectionInfoModel, all passed to the constructor
 * and kept in final private fields, so an instance stays fixed to one database and one connection
 * for its life.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;

public final class AppDesignDaoBuilder {
    private final CoroutineScope scope;
    private final PSDatabase psDatabase;
    private final ConnectionInfoModel connectionModel;


    public AppDesignDaoBuilder(@NotNull CoroutineScope scope,
                               @NotNull PSDatabase psDatabase,
                               @NotNull ConnectionInfoModel connectionModel) {
        this.scope = scope;
        this.psDatabase = psDatabase;
        this.connectionModel = connectionModel;

    }
}
