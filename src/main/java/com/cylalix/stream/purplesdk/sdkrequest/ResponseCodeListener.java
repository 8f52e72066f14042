/*
 * Turns the result code from a portal or OneStream login response into one of the PSAuthRequest
 * callbacks, using the same mapping as PlaylistResponseCodeListener.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResponseCodeListener extends Lambda implements Function1 {
    public final PSAuthRequest authRequest;

    @Override
    public Object invoke(Object value) {
        this.invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    // code 3 means the login succeeded; any other code is reported as an error
    public void invoke(int code) {
        if (code == 3) {
            if (this.authRequest.hSuccessListener != null) {
                // Success always reports 0, not the received 3.
                this.authRequest.hSuccessListener.invoke(0);
            }
        } else //noinspection SingleStatementInBlock
            if (this.authRequest.hErrorListener != null) {
                // The code is passed on unchanged, with no throwable.
                PSErrorNotifier.notifyError(null, code, this.authRequest.hErrorListener);
            }

    }

    public ResponseCodeListener(PSAuthRequest authRequest) {
        super(1);
        this.authRequest = authRequest;
    }
}
