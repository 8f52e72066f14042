/*
 * Koin singleton definition for SessionData: invoke runs once, creating the object with its
 * no-argument constructor, and that one result is then shared by every PsAuthData and
 * EpgParseState built from this module.
 */
package com.cylalix.stream.purplesdk.sdkcore;

import app.welnotia.SessionData;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultServiceProvider extends Lambda<SessionData> implements Function2<Scope, ParametersHolder, SessionData> {
    public static final DefaultServiceProvider INSTANCE = new DefaultServiceProvider();

    public DefaultServiceProvider() {
        super(2);
    }

    @Override
    public final SessionData invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SessionData();
    }
}
