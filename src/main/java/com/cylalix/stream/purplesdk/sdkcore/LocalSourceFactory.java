/*
 * Factory definition for BackupDbData, called by Koin on each request, including each time a
 * PsAuthData is built.
 */
package com.cylalix.stream.purplesdk.sdkcore;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import app.parse.BackupDbData;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

/* compiled from: pskoinmodules.kt */
public final class LocalSourceFactory extends Lambda<BackupDbData> implements Function2<Scope, ParametersHolder, BackupDbData> {
    public static final LocalSourceFactory INSTANCE = new LocalSourceFactory();

    public LocalSourceFactory() {
        super(2);
    }

    @Override
    public final BackupDbData invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The database is the module's singleton, so every BackupDbData wraps the same PSDatabase
        // even though the BackupDbData objects themselves are new each time. The parameters holder
        // is unused.
        return new BackupDbData((PSDatabase) $this$factory.get(Reflection.getOrCreateKotlinClass(PSDatabase.class), null, null));
    }
}
