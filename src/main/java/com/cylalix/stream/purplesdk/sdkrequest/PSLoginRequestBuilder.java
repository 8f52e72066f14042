/*
 * Fluent contract for setting up a request. Each method returns the builder so calls chain;
 * integer results go to onResponse and PSError values go to onError.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdkmodels.PSError;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public interface PSLoginRequestBuilder {

    @NotNull
    PSLoginRequestBuilder onResponse(@NotNull Function1<? super Integer, Unit> listener);
    @NotNull
    PSLoginRequestBuilder onError(@NotNull Function1<? super PSError, Unit> listener);
    @NotNull
    PSLoginRequestBuilder setAsDefaultProfile();

}
