/*
 * Zero-argument callback that reports SUCCESS_FETCH to the fetch request's success listener, read
 * when invoked, so a listener set after construction is still used.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdknums.PSSuccessCode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class PSFetchSuccessNotifier extends Lambda implements Function0 {
    public final PSFetchDataRequest fetchRequest;

    @Override
    public final Object invoke() {
        Function1<Integer, Unit> hSuccessListener = fetchRequest.getHSuccessListener();
        // Without a listener the call does nothing but return Unit.
        if (hSuccessListener != null) {
            hSuccessListener.invoke(PSSuccessCode.SUCCESS_FETCH);
        }
        return Unit.INSTANCE;
    }

    public PSFetchSuccessNotifier(PSFetchDataRequest fetchRequest) {
        super(0);
        this.fetchRequest = fetchRequest;
    }
}
