/*
 * Holds a scope, a database handle and a connection model in final fields set once by the
 * constructor; the class declares no methods.
 */
package com.galdano.one.purplesdk.sdkdatabase.dao_builder;

import com.galdano.one.purplesdk.sdkdatabase.PSDatabase;
import com.galdano.one.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import gr.NonNull;

import lp.Scope;

public final class AppDesignDaoBuilder {
    @NonNull
    private final Scope scope;
    @NonNull
    private final PSDatabase psDatabase;
    @NonNull
    private final ConnectionInfoModel connectionModel;

    public AppDesignDaoBuilder(@NonNull Scope scope,
                               @NonNull PSDatabase psDatabase,
                               @NonNull ConnectionInfoModel connectionModel) {
        // The three checks run before any field is assigned, one per constructor argument, each
        // naming the parameter it checks.
        ro.Intrinsics.checkNotNullParameter(scope, "scope");
        ro.Intrinsics.checkNotNullParameter(psDatabase, "psDatabase");
        ro.Intrinsics.checkNotNullParameter(connectionModel, "connectionModel");
        this.scope = scope;
        this.psDatabase = psDatabase;
        this.connectionModel = connectionModel;
    }
}
