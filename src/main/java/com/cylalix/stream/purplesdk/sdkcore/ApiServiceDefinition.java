/*
 * Builds the PsApiService implementation that Koin hands out as a singleton. A Retrofit instance
 * is assembled around the shared OkHttpClient and a lenient Gson converter, and Retrofit generates
 * the service proxy from the interface.
 */
package com.cylalix.stream.purplesdk.sdkcore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.repository.PsApiService;
import repository.NetworkClientProvider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.converter.gson.GsonConverterFactory;
public final class ApiServiceDefinition extends Lambda<PsApiService> implements Function2<Scope, ParametersHolder, PsApiService> {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override
    public final PsApiService invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        OkHttpClient httpClient = NetworkClientProvider.INSTANCE;
        Intrinsics.checkNotNullParameter(PsApiService.class, "serviceClass");
        Gson gson = new GsonBuilder().setLenient().create();
        // Relative endpoint paths on PsApiService resolve against this base URL. Lenient Gson
        // accepts JSON that strict parsing would reject, such as unquoted names or single-quoted
        // strings.
        Object create = new Retrofit.Builder().baseUrl("http://example.com").client(httpClient).addConverterFactory(GsonConverterFactory.create(gson)).build().create(PsApiService.class);
        return (PsApiService) create;
    }
}
