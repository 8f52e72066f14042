/*
 * Parses a response string in a coroutine and reports the outcome through listeners. A caller sets
 * up ParseDataBuilder, whose execute creates a fresh request, copies both listeners into it and
 * calls init. init launches a PlaylistParseJob in the scope of the PsAuthData resolved from Koin.
 * The job's numeric result picks the listener: a positive value sends 1 to the success listener,
 * while zero or a negative value sends error code 8. Each execute builds its own request, so no
 * two runs share listeners.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import app.parse.PlaylistParseJob;
import app.parse.PsAuthData;

import com.cylalix.stream.purplesdk.sdkmodels.PSError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
public final class PSParseDataRequest implements KoinComponent {

    private final String TAG = "PSParseDataRequest";

    @NotNull
    private final Lazy psAuthDataLazy = LazyKt.lazy(new PsAuthDataProvider());

    @Nullable
    private Function1<? super PSError, Unit> hErrorListener;

    @Nullable
    private Function1<? super Integer, Unit> hSuccessListener;

    /** Resolves [PsAuthData] from this component's Koin scope. */
    private final class PsAuthDataProvider extends Lambda implements kotlin.jvm.functions.Function0 {

        PsAuthDataProvider() {
            super(0);
        }

        @Override
        @NotNull
        public PsAuthData invoke() {
            // A Koin scope component uses its own scope; any other component falls back to the
            // root scope, with no qualifier or parameters.
            KoinComponent component = PSParseDataRequest.this;
            return (PsAuthData) (component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(PsAuthData.class), null, null);
        }
    }

    public final static class ParseDataBuilder implements PSLoginRequestBuilder {

        @Nullable
        private String hResponse;

        @Nullable
        private Function1<? super Integer, Unit> hSuccessListener;

        @Nullable
        private Function1<? super PSError, Unit> hErrorListener;

        /**
         * With this constructor hResponse stays null, and execute passes that null to the parse
         * job.
         */
        public ParseDataBuilder() {}

        public ParseDataBuilder(@NotNull String response) {
            Intrinsics.checkNotNullParameter(response, "response");
            hResponse = response;
        }

        @Override // com.cylalix.stream.purplesdk.sdkrequest.PSLoginRequestBuilder
        @NotNull
        public ParseDataBuilder onResponse(@NotNull Function1<? super Integer, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hSuccessListener = listener;
            return this;
        }

        @Override // com.cylalix.stream.purplesdk.sdkrequest.PSLoginRequestBuilder
        @NotNull
        public ParseDataBuilder onError(@NotNull Function1<? super PSError, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hErrorListener = listener;
            return this;
        }

        @Override // com.cylalix.stream.purplesdk.sdkrequest.PSLoginRequestBuilder
        @NotNull
        public ParseDataBuilder setAsDefaultProfile() {
            // Has no effect here and only returns the builder so call chains still work.
            return this;
        }

        /**
         * Listeners are copied at this point, so any set after the call do not reach the running
         * request. Calling execute twice starts two independent parses.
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
        final class ParseCallback extends Lambda implements Function1 {

            ParseCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object isValid) {
                int n = ((Number) isValid).intValue();
                // A result of 3 still reports 1, so the original number is not passed on.
                if (n > 0) {
                    Function1<? super Integer, Unit> function1 = PSParseDataRequest.this.hSuccessListener;
                    if (function1 != null) {
                        function1.invoke(1);
                    }
                } else {
                    Function1<? super PSError, Unit> function12 = PSParseDataRequest.this.hErrorListener;
                    if (function12 != null) {
                        PSErrorNotifier.notifyError(null, 8, function12);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        Function1 parseListener = new ParseCallback();
        // Fails here, before any coroutine is launched, if Koin resolution produced null.
        Objects.requireNonNull(psAuthData);
        Intrinsics.checkNotNullParameter(parseListener, "onCallback");
        // launch with DEFAULT start schedules the job and returns without waiting for it, so
        // results reach the caller only through the listeners.
        BuildersKt.launch(psAuthData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaylistParseJob(psAuthData, response, parseListener));
    }

    private final PsAuthData getPsAuthData() {
        return (PsAuthData)psAuthDataLazy.getValue();
    }

    @Override
    @NotNull
    public org.koin.core.Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
