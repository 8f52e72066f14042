package com.galdano.one.purplesdk.sdkdatabase.dao_builder;

import com.galdano.one.purplesdk.sdkdatabase.PSDatabase;
import com.galdano.one.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
/**
 * Holds the coroutine scope, database and connection for search queries; the constructor rejects a
 * null for any of the three.
 */
public final class SearchDaoBuilder {
    @NotNull
    private final Scope scope;
    @NotNull
    private final PSDatabase psDatabase;
    @NotNull
    private final ConnectionInfoModel connectionModel;

    public SearchDaoBuilder(@NotNull Scope scope,
                            @NotNull PSDatabase psDatabase,
                            @NotNull ConnectionInfoModel connectionModel) {
        // Each check throws at construction, naming the parameter, so a null never reaches the
        // fields.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(psDatabase, "psDatabase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectionModel, "connectionModel");
        this.scope = scope;
        this.psDatabase = psDatabase;
        this.connectionModel = connectionModel;
    }
}
