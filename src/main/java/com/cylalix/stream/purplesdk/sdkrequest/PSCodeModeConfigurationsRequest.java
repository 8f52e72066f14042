/*
 * Maps the app mode from the Koin-provided SessionData config onto a fresh
 * PSCodeModeConfigurations, setting the flags that tell the caller which login options apply. init
 * reads the config on every call, so a changed session config gives a different result on the next
 * call.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import app.welnotia.SessionData;

import com.cylalix.stream.purplesdk.sdkmodels.ConfigModel;
import com.cylalix.stream.purplesdk.sdknums.PSCodeModeConfigurations;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class PSCodeModeConfigurationsRequest implements KoinComponent {

    private final Lazy psData$delegate = LazyKt.lazy(
            new Function0<SessionData>() {
                @Override
                public SessionData invoke() {
                    KoinComponent component = PSCodeModeConfigurationsRequest.this;
                    return (SessionData) (component instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) component).getScope()
                            : component.getKoin().getScopeRegistry().getRootScope())
                            .get(Reflection.getOrCreateKotlinClass(SessionData.class), null, null);
                }
            }
    );

    private final SessionData getPsData() {
        return (SessionData) this.psData$delegate.getValue();
    }

    @NotNull
    public final PSCodeModeConfigurations init() {
        // A null config or a null app mode throws, because switching on a null String throws
        // NullPointerException.
        ConfigModel config = this.getPsData().config;
        PSCodeModeConfigurations psCodeModeConfigurations = new PSCodeModeConfigurations();
        String loginMode = config.getApp_mode();
        // Matching is exact and case-sensitive, so any unlisted mode, such as a lowercase
        // spelling, falls to the default and marks the configuration universal.
        switch (loginMode) {
            case "CodeLogin": {
                psCodeModeConfigurations.setLoginCode(true);
                break;
            }
            case "MacKey": {
                psCodeModeConfigurations.setMacKey(true);
                break;
            }
            case "Xstream":
            case "OneStream": {

                // Only auto login on with both multi profile and server selection off skips the
                // inner checks; that case clears both flags.
                if (!config.getAuto_login() || config.getMulti_profile() || config.getServer_selection()) {
                    // Auto login with multi profile wins even when server selection is also on:
                    // true, true, true gives playlist name true and DNS selection false.
                    if (config.getAuto_login() && config.getMulti_profile()) {
                        psCodeModeConfigurations.setPlaylistName(true);
                        psCodeModeConfigurations.setDnsSelection(false);
                    } else if (config.getMulti_profile() && config.getServer_selection()) {
                        psCodeModeConfigurations.setPlaylistName(true);
                        psCodeModeConfigurations.setDnsSelection(true);
                    } else if ((!config.getMulti_profile() && config.getServer_selection()) || (!config.getAuto_login() && !config.getMulti_profile() && config.getServer_selection())) {
                        psCodeModeConfigurations.setPlaylistName(false);
                        psCodeModeConfigurations.setDnsSelection(true);
                    } else {
                        psCodeModeConfigurations.setPlaylistName(false);
                        psCodeModeConfigurations.setDnsSelection(false);
                    }
                } else {
                    psCodeModeConfigurations.setPlaylistName(false);
                    psCodeModeConfigurations.setDnsSelection(false);
                }
                break;
            }
            case "M3U": {
                psCodeModeConfigurations.setPlaylistName(false);
                psCodeModeConfigurations.setDnsSelection(false);
                break;
            }
            case "Activate": {
                psCodeModeConfigurations.setActivateDevice(true);
                break;
            }
            default: {
                psCodeModeConfigurations.setUniversal(true);
                break;
            }
        }

        return psCodeModeConfigurations;
    }

    @Override
    @NotNull
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
