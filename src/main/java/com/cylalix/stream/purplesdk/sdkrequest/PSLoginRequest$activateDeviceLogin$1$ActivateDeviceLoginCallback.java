/*
 * Takes the integer result of a device activation and, on 1, goes on to fetch the activated device
 * list for the same configuration; any other value goes to the error listener, if set, as error
 * code 7.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import app.welnotia.PsConfigurations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PSLoginRequest$activateDeviceLogin$1$ActivateDeviceLoginCallback extends Lambda implements Function1 {
    public final PsConfigurations $builder;
    public final PSLoginRequest this$0;

    public PSLoginRequest$activateDeviceLogin$1$ActivateDeviceLoginCallback(PSLoginRequest request, PsConfigurations builder) {
        super(1);
        this.this$0 = request;
        this.$builder = builder;
    }

    @Override
    public final Object invoke(Object result) {
        // The result must be a Number; any other type throws ClassCastException.
        int successCode = ((Number) result).intValue();
        if (successCode == 1) {
            this.this$0.fetchActivateDeviceList(this.$builder);
        } else if (this.this$0.hErrorListener != null) {
            PSErrorNotifier.notifyError(null, 7, this.this$0.hErrorListener);
        }
        return Unit.INSTANCE;
    }
}
