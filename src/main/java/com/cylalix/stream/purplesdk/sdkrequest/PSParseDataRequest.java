package com.cylalix.stream.purplesdk.sdkrequest;

import as.a_2;
import as.c_2;

import app.parse.PlaylistParseJob;
import app.parse.PsAuthData;

import com.cylalix.stream.purplesdk.sdkmodels.PSError;

import gr.d_2;
import gr.e_2;

import java.util.Objects;

import lp.j_2;

import qo.l_2;

import ro.l0_2;
import ro.l1_2;
import ro.n0_2;

import tn.d0_2;
import tn.f0_2;
import tn.m2_2;

public final class PSParseDataRequest implements a_2 {

    private final String TAG = "PSParseDataRequest";

    @d_2
    private final d0_2 psAuthDataLazy = f0_2.b(new PsAuthDataProvider());

    @e_2
    private l_2<? super PSError, m2_2> hErrorListener;

    @e_2
    private l_2<? super Integer, m2_2> hSuccessListener;

    /** Resolves [PsAuthData] from this component's Koin scope. */
    private final class PsAuthDataProvider extends n0_2 implements qo.a_2 {

        PsAuthDataProvider() {
            super(0);
        }

        @Override
        @d_2
        public PsAuthData invoke() {
            a_2 component = PSParseDataRequest.this;
            // A component that has its own scope resolves from it; otherwise the global Koin root
            // scope is used.
            return (PsAuthData) (component instanceof c_2
                    ? ((c_2) component).c()
                    : component.getKoin().I().h())
                    .o(l1_2.d(PsAuthData.class), null, null);
        }
    }

    public final static class ParseDataBuilder implements PSLoginRequestBuilder {

        @e_2
        private String hResponse;

        @e_2
        private l_2<? super Integer, m2_2> hSuccessListener;

        @e_2
        private l_2<? super PSError, m2_2> hErrorListener;

        public ParseDataBuilder() {}

        /**
         * The response must not be null; with the no-argument constructor the response stays null
         * and init receives null.
         */
        public ParseDataBuilder(@d_2 String response) {
            l0_2.p(response, "response");
            hResponse = response;
        }

        @Override // com.cylalix.stream.purplesdk.sdkrequest.PSLoginRequestBuilder
        @d_2
        public ParseDataBuilder onResponse(@d_2 l_2<? super Integer, m2_2> listener) {
            l0_2.p(listener, "listener");
            this.hSuccessListener = listener;
            return this;
        }

        @Override // com.cylalix.stream.purplesdk.sdkrequest.PSLoginRequestBuilder
        @d_2
        public ParseDataBuilder onError(@d_2 l_2<? super PSError, m2_2> listener) {
            l0_2.p(listener, "listener");
            this.hErrorListener = listener;
            return this;
        }

        @Override // com.cylalix.stream.purplesdk.sdkrequest.PSLoginRequestBuilder
        @d_2
        public ParseDataBuilder setAsDefaultProfile() {
            // No effect for parse requests; it exists only to satisfy the interface.
            return this;
        }

        /**
         * Each call creates a new request and copies the current listeners, so changing the
         * builder afterwards does not affect a parse already started.
         */
        public final void execute() {
            PSParseDataRequest request = new PSParseDataRequest();
            request.hSuccessListener = hSuccessListener;
            request.hErrorListener = hErrorListener;
            request.init(hResponse);
        }
    }

    private final void init(String response) {
        PsAuthData psAuthData = getPsAuthData();
        final class ParseCallback extends n0_2 implements l_2 {

            ParseCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object isValid) {
                int n = ((Number) isValid).intValue();
                // Any positive count is a success, and the success listener always gets 1 instead
                // of the count; zero or less is reported as code 8.
                if (n > 0) {
                    l_2<? super Integer, m2_2> function1 = PSParseDataRequest.this.hSuccessListener;
                    if (function1 != null) {
                        function1.invoke(1);
                    }
                } else {
                    l_2<? super PSError, m2_2> function12 = PSParseDataRequest.this.hErrorListener;
                    if (function12 != null) {
                        PSErrorNotifier.notifyError(null, 8, function12);
                    }
                }
                return m2_2.a;
            }
        }
        l_2 parseListener = new ParseCallback();
        Objects.requireNonNull(psAuthData);
        l0_2.p(parseListener, "onCallback");
        // Runs the parse on the auth data scope, so the listeners are called later from that
        // coroutine and not before init returns.
        j_2.e(psAuthData.scope, null, null, new PlaylistParseJob(psAuthData, response, null, parseListener), 3, null);
    }

    private final PsAuthData getPsAuthData() {
        return (PsAuthData)psAuthDataLazy.getValue();
    }

    @Override
    @d_2
    public yr.a_2 getKoin() {
        return a_2.a_3.a(this);
    }
}
