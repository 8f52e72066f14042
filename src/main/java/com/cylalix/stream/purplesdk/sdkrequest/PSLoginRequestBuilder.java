package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdkmodels.PSError;

import gr.d_2;

import qo.l_2;

import tn.m2_2;

/**
 * Fluent builder contract: each method returns the builder, so the listeners can be chained before
 * the request runs.
 */
public interface PSLoginRequestBuilder {

    @d_2
    PSLoginRequestBuilder onResponse(@d_2 l_2<? super Integer, m2_2> listener);
    @d_2
    PSLoginRequestBuilder onError(@d_2 l_2<? super PSError, m2_2> listener);
    @d_2
    PSLoginRequestBuilder setAsDefaultProfile();

}
