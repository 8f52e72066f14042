package com.cylalix.stream.purplesdk.sdkcore;

import app.welnotia.SessionData;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The factory definition for the current connection (PSDbRequest asks Koin for it): the session's
 * connection, or none (null, so Koin finds no ConnectionInfoModel) before a connection is saved
 * or chosen.
 */
public final class CurrentConnectionDefinition extends Lambda<ConnectionInfoModel> implements Function2<Scope, ParametersHolder, ConnectionInfoModel> {
    public static final CurrentConnectionDefinition INSTANCE = new CurrentConnectionDefinition();

    public CurrentConnectionDefinition() {
        // Arity 2: the Koin scope and the definition's parameters.
        super(2);
    }

    @Override
    public final ConnectionInfoModel invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Read each time the factory runs, so the connection held by the session at that moment is
        // returned.
        ConnectionInfoModel connection = ((SessionData) $this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionData.class), null, null)).connectionInfo;
        // A uid of 0 means no saved connection, since the table's AUTOINCREMENT uids start at 1.
        return connection.getUid() != 0L ? connection : null;
    }
}
