/*
 * Keeps the coroutine scope, PSDatabase and ConnectionInfoModel handed to its constructor in final
 * private fields; none can be reassigned, so each instance stays bound to what it was built with.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;

public final class SearchDaoBuilder {
    private final CoroutineScope scope;
    private final PSDatabase psDatabase;
    private final ConnectionInfoModel connectionModel;


    public SearchDaoBuilder(@NotNull CoroutineScope scope,
                            @NotNull PSDatabase psDatabase,
                            @NotNull ConnectionInfoModel connectionModel) {
        this.scope = scope;
        this.psDatabase = psDatabase;
        this.connectionModel = connectionModel;

    }
}
