package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdkmodels.PSError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Both setters return the builder, so they can be chained before execute.
 */
public interface PSAuthRequestBuilder {

    /*
    * A listener for receiving actual action method error response*/
    @NotNull
    PSAuthRequestBuilder onError(@NotNull Function1<? super PSError, Unit> listener);

    /*
    * A listener for receiving actual action method response*/
    @NotNull
    PSAuthRequestBuilder onResponse(@NotNull Function1<? super Integer, Unit> listener);
}
