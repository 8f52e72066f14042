/*
 * Chained listener setup for a fetch request.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdkmodels.PSError;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The listeners of a fetch request (PSFetchDataRequest.FetchRequestBuilder), set before execute. */
public interface PSFetchDataRequestBuilder {

    /**
     * Takes the listener for the Integer a finished fetch reports, and returns the builder for
     * chaining.
     */
    @NotNull
    PSFetchDataRequestBuilder onResponse(@NotNull Function1<? super Integer, Unit> listener);

    /**
     * Takes the listener for a failed fetch's PSError.
     */
    @NotNull
    PSFetchDataRequestBuilder onError(@NotNull Function1<? super PSError, Unit> listener);
}
