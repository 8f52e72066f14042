/*
 * Factory definition for EpgParseState: Koin calls invoke on every request and builds a new
 * instance around the module's shared PSDatabase and SessionData.
 */
package com.cylalix.stream.purplesdk.sdkcore;

import app.parse.EpgParseState;

import app.welnotia.SessionData;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/* compiled from: pskoinmodules.kt */
public final class EpgParseStateDefinition extends Lambda<EpgParseState> implements Function2<Scope, ParametersHolder, EpgParseState> {
    public static final EpgParseStateDefinition INSTANCE = new EpgParseStateDefinition();

    public EpgParseStateDefinition() {
        super(2);
    }

    @Override
    public final EpgParseState invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are singletons, so two EpgParseState objects made one after another
        // are distinct but hold the same database and session objects. A missing definition for
        // either makes Koin's get throw.
        return new EpgParseState((PSDatabase) $this$factory.get(Reflection.getOrCreateKotlinClass(PSDatabase.class), null, null), (SessionData) $this$factory.get(Reflection.getOrCreateKotlinClass(SessionData.class), null, null));
    }
}
