/*
 * Holds the one Koin module built by ModuleConfigurer when the class loads, with createdAtStart
 * off, and the getter returns that same object each time.
 */
package com.cylalix.stream.purplesdk.sdkcore;

import org.jetbrains.annotations.NotNull;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

/* compiled from: pskoinmodules.kt */
public final class PskoinmodulesKt {
    @NotNull
    private static final Module purpleSdkKoinModule = ModuleDSLKt.module(false, ModuleConfigurer.INSTANCE);

    @NotNull
    public static final Module getPurpleSdkKoinModule() {
        return purpleSdkKoinModule;
    }
}
