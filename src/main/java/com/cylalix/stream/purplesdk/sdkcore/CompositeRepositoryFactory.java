/*
 * Supplies Koin's factory for PsAuthData, building a new instance on each request from three
 * dependencies looked up in the same scope.
 */
package com.cylalix.stream.purplesdk.sdkcore;

import app.welnotia.SessionData;

import app.parse.BackupDbData;
import app.parse.PsAuthData;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/* compiled from: pskoinmodules.kt */
public final class CompositeRepositoryFactory extends Lambda<PsAuthData> implements Function2<Scope, ParametersHolder, PsAuthData> {
    public static final CompositeRepositoryFactory INSTANCE = new CompositeRepositoryFactory();

    public CompositeRepositoryFactory() {
        super(2);
    }

    @Override
    public final PsAuthData invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // PSDatabase and SessionData are singletons in this module, so every PsAuthData shares
        // them, while BackupDbData is a factory and each call gets a fresh one. If any of the
        // three has no definition, Koin's get throws and no PsAuthData is made.
        return new PsAuthData((PSDatabase) $this$factory.get(Reflection.getOrCreateKotlinClass(PSDatabase.class), null, null), (SessionData) $this$factory.get(Reflection.getOrCreateKotlinClass(SessionData.class), null, null), (BackupDbData) $this$factory.get(Reflection.getOrCreateKotlinClass(BackupDbData.class), null, null));
    }
}
