/*
 * Singleton definition for PSApiRepository, which Koin builds once by wrapping the PsApiService
 * resolved from the same scope.
 */
package com.cylalix.stream.purplesdk.sdkcore;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import api.repository.PSApiRepository;
import api.repository.PsApiService;

/* compiled from: pskoinmodules.kt */
public final class RemoteRepositoryDefinition extends Lambda<PSApiRepository> implements Function2<Scope, ParametersHolder, PSApiRepository> {
    public static final RemoteRepositoryDefinition INSTANCE = new RemoteRepositoryDefinition();

    public RemoteRepositoryDefinition() {
        super(2);
    }

    @Override
    public final PSApiRepository invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // PsApiService is itself a singleton, so the repository and any other caller use one
        // Retrofit proxy. Resolving it here builds the Retrofit client first if nothing has asked
        // for it yet.
        return new PSApiRepository((PsApiService) $this$single.get(Reflection.getOrCreateKotlinClass(PsApiService.class), null, null));
    }
}
