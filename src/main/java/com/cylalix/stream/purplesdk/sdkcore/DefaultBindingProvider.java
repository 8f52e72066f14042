/*
 * Koin singleton definition for LoginTracker: invoke runs once per container and builds the
 * tracker with its no-argument constructor, taking nothing from the scope and ignoring any
 * parameters passed in.
 */
package com.cylalix.stream.purplesdk.sdkcore;

import app.welnotia.LoginTracker;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultBindingProvider extends Lambda<LoginTracker> implements Function2<Scope, ParametersHolder, LoginTracker> {
    public static final DefaultBindingProvider INSTANCE = new DefaultBindingProvider();

    public DefaultBindingProvider() {
        super(2);
    }

    @Override
    public final LoginTracker invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LoginTracker();
    }
}
