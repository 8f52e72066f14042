/*
 * Declares the fluent setup steps for a config request. Each method stores one credential, flag or
 * listener and returns a builder so calls can be chained, and the implementing
 * ConfigRequestBuilder starts the request with its own execute().
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdkmodels.ConfigModel;
import com.cylalix.stream.purplesdk.sdkmodels.PSError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface PSConfigRequestBuilder {
    @NotNull
    PSConfigRequestBuilder onError(@NotNull Function1<? super PSError, Unit> listener);

    @NotNull
    PSConfigRequestBuilder onResponse(@NotNull Function1<? super ConfigModel, Unit> listener);

    @NotNull
    PSConfigRequestBuilder setAppCode(@NotNull String appCode);

    @NotNull
    PSConfigRequestBuilder setApplicationId(@NotNull String applicationId);

    @NotNull
    PSConfigRequestBuilder setFirebaseAppName(@NotNull String firebaseAppName);

    @NotNull
    PSConfigRequestBuilder setIsDebug(boolean isDebug);
}
