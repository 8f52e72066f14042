/*
 * Runs a login from the connection saved in PrefsHolder and reports the outcome through two
 * optional callbacks. AuthBuilder collects the success and error listeners, and execute copies
 * them into a fresh PSAuthRequest before calling init. init copies the saved connection into a
 * PsConfigurations and picks a repository call by connection type. Portal, OneStream and
 * code-based playlist logins hand the reply to PsAuthData.processResponse, whose result code is
 * turned into a callback by ResponseCodeListener or PlaylistResponseCodeListener; other playlist
 * logins succeed once the M3U call delivers a stream. The repository and auth data are fetched
 * lazily from Koin on first use.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import api.repository.DnsInfoModel;
import api.repository.PSApiRepository;
import api.repository.SdkCallback;

import app.json.models.PackageUtilsKt;
import app.parse.PsAuthData;
import app.welnotia.PsConfigurations;

import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel;
import com.cylalix.stream.purplesdk.sdkmodels.PSError;
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.cylalix.stream.purplesdk.sdknums.PSConnectionType;
import com.cylalix.stream.purplesdk.sdknums.PSLoginType;
import com.cylalix.stream.purplesdk.sdknums.PSPlaylistType;

import java.io.InputStream;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import prefs.PrefsHolder;

public final class PSAuthRequest implements KoinComponent {

    private final String TAG = "PSAuthRequest";

    /**
     * Resolved from Koin only on the first getPsApiRepository call; since this final class is not
     * a KoinScopeComponent, the lookup always goes to the root scope.
     */
    private final Lazy psApiRepository$delegate = LazyKt.lazy(
            new Function0<PSApiRepository>() {
                @Override
                public PSApiRepository invoke() {
                    KoinComponent component = PSAuthRequest.this;
                    return (PSApiRepository) (component instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) component).getScope()
                            : component.getKoin().getScopeRegistry().getRootScope())
                            .get(Reflection.getOrCreateKotlinClass(PSApiRepository.class), null, null);
                }
            }
    );

    /**
     * Same lazy Koin lookup as the repository, so PsAuthData is fetched only when a response first
     * needs processing.
     */
    private final Lazy psAuthData$delegate = LazyKt.lazy(
            new Function0<PsAuthData>() {
                @Override
                public PsAuthData invoke() {
                    KoinComponent component = PSAuthRequest.this;
                    return (PsAuthData) (component instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) component).getScope()
                            : component.getKoin().getScopeRegistry().getRootScope())
                            .get(Reflection.getOrCreateKotlinClass(PsAuthData.class), null, null);
                }
            }
    );

    private final PSApiRepository getPsApiRepository() {
        return (PSApiRepository) this.psApiRepository$delegate.getValue();
    }

    /**
     * Not private, unlike getPsApiRepository, so code elsewhere in this package can call it.
     */
    final PsAuthData getPsAuthData() {
        return (PsAuthData) this.psAuthData$delegate.getValue();
    }

    //Listener
    @Nullable
    Function1<? super Integer, Unit> hSuccessListener;

    /**
     * Both listeners are package-private and are set by AuthBuilder.execute before init runs. The
     * response-code listener classes read them through their authRequest reference, and every use
     * checks for null because either may be left unset.
     */
    @Nullable
    Function1<? super PSError, Unit> hErrorListener;

    public PSAuthRequest() {
    }

    /**
     * Must run after the listeners are assigned, since every outcome, including the early
     * failures, is reported only through them.
     */
    private void init() {
        String username;
        String password;
        String playlistName;
        String playlistUrl;
        PSConnectionType connectionType;
        PSLoginType loginType;
        PSPlaylistType playlistType;
        String loginCode;
        String playlistId;
        Unit unit;

        // Without a saved login there is nothing to authenticate, so the error listener gets code
        // 4 with no throwable and the method returns before any Koin lookup.
        if (PrefsHolder.isLoggedIn()) {
            ConnectionInfoModel connectionInfoModel = PrefsHolder.getSavedConnectionInfo();
            playlistName = connectionInfoModel.getPlaylistName();
            connectionType = connectionInfoModel.getType();
            playlistUrl = connectionInfoModel.getDomainUrl();
            username = connectionInfoModel.getUsername();
            password = connectionInfoModel.getPassword();
            loginType = connectionInfoModel.getLoginType();
            playlistType = connectionInfoModel.getPlaylistType();
            loginCode = connectionInfoModel.getLoginCode();
            playlistId = connectionInfoModel.getPlaylistId();
        } else {
            if (this.hErrorListener != null) {
                PSErrorNotifier.notifyError(null, 4, this.hErrorListener);
            }
            return;
        }

        // This one builder carries the saved connection fields into the repository call and is
        // later handed to processResponse as the same instance.
        PsConfigurations builder = new PsConfigurations(0);

        builder.playlistName = playlistName;
        builder.connectionType = connectionType;
        builder.baseUrl = playlistUrl;
        builder.username = username;
        builder.password = password;
        builder.loginType = loginType;
        builder.playlistType = playlistType;
        builder.loginCode = loginCode;
        builder.playlistId = playlistId;

        // The saved connection must have a type, because switching on a null enum throws
        // NullPointerException.
        switch (connectionType) {
            case ONESTREAM:
            case PORTAL: {
                // ONESTREAM and PORTAL share one login call. Its reply is judged by
                // processResponse, and only a failure reported through onSdkError becomes error
                // code 1.
                getPsApiRepository().login(builder, new SdkCallback() {

                    @Override
                    public void onSdkToken(@NotNull String token) {
                        // Writing the token onto the shared builder lets processResponse see it
                        // when the response later arrives with that builder.
                        builder.token = token;
                    }

                    @Override
                    public void onSdkResponse(@Nullable Object data) {
                        getPsAuthData().processResponse(data, builder, new ResponseCodeListener(PSAuthRequest.this));
                    }

                    @Override
                    public void onSdkError(@NotNull Throwable t) {
                        if (hErrorListener != null) {
                            PSErrorNotifier.notifyError(t, 1, hErrorListener);
                        }
                    }

                    // The remaining callbacks carry nothing this login uses and are left empty.
                    @Override
                    public void onSdkCategory(@NotNull ArrayList<CategoryModel> categoryList) {
                    }

                    @Override
                    public void onSdkVpnResponse(@NotNull VpnModel vpn) {
                    }

                    @Override
                    public void onSdkResponseInInputStream(@NotNull InputStream stream) {
                    }

                    @Override
                    public void onSdkResponseWithDns(@Nullable Object data, @NotNull DnsInfoModel dnsInfoModel) {
                    }
                });
                break;

            }
            case PLAYLIST: {

                // Code login posts the saved login code as a multipart form field named code to
                // the saved playlist URL.
                if (loginType == PSLoginType.CODELOGIN) {
                    // invokeIfBothNonNull runs the lambda with the URL and the code. The lambda's
                    // Unit.INSTANCE result is what later tells a sent request from a skipped one.
                    unit = (Unit) PackageUtilsKt.invokeIfBothNonNull(playlistUrl, loginCode, new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String url, String loginCode) {
                            getPsApiRepository().postRequest(url, new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("code", loginCode).build(), null, new SdkCallback() {
                                @Override
                                public void onSdkToken(@NotNull String token) {
                                }

                                @Override
                                public void onSdkResponse(@Nullable Object data) {
                                    getPsAuthData().processResponse(data, builder, new PlaylistResponseCodeListener(PSAuthRequest.this));
                                }

                                @Override
                                public void onSdkError(@NotNull Throwable t) {
                                    if (hErrorListener != null) {
                                        PSErrorNotifier.notifyError(t, 1, hErrorListener);
                                    }
                                }

                                @Override
                                public void onSdkResponseInInputStream(@NotNull InputStream inputStream) {

                                }

                                @Override
                                public void onSdkCategory(@NotNull ArrayList<CategoryModel> categoryList) {
                                }

                                @Override
                                public void onSdkVpnResponse(@NotNull VpnModel vpn) {

                                }

                                @Override
                                public void onSdkResponseWithDns(@Nullable Object data, @NotNull DnsInfoModel dnsInfoModel) {

                                }

                            });


                            return Unit.INSTANCE;
                        }
                    });

                    // A null unit means the lambda did not run and no request was sent. The error
                    // listener is then invoked directly with a PSError holding code 6 and an
                    // IllegalStateException, rather than through PSErrorNotifier.
                    if (unit == null) {
                        if (hErrorListener != null) {
                            hErrorListener.invoke(new PSError(new IllegalStateException("Do not forget to pass required credential"), 6));
                        }
                    }


                } else {
                    // Any other playlist login fetches the M3U from the playlist URL, passing an
                    // empty string when the URL is null. onSdkResponse is ignored here; success,
                    // with value 0, is signalled only when the reply arrives as an InputStream,
                    // and the stream itself is not read.
                    getPsApiRepository().callM3uApi(new SdkCallback() {
                        @Override
                        public void onSdkResponse(@Nullable Object data) {
                        }

                        @Override
                        public void onSdkToken(@NotNull String token) {

                        }

                        @Override
                        public void onSdkError(@NotNull Throwable t) {
                            if (hErrorListener != null) {
                                PSErrorNotifier.notifyError(t, 1, hErrorListener);
                            }
                        }

                        @Override
                        public void onSdkCategory(@NotNull ArrayList<CategoryModel> categoryList) {
                        }

                        @Override
                        public void onSdkVpnResponse(@NotNull VpnModel vpn) {
                        }

                        @Override
                        public void onSdkResponseInInputStream(@NotNull InputStream inputStream) {
                            if (hSuccessListener != null) {
                                hSuccessListener.invoke(0);
                            }
                        }

                        @Override
                        public void onSdkResponseWithDns(@Nullable Object data, @NotNull DnsInfoModel dnsInfoModel) {
                        }
                    }, playlistUrl == null ? "" : playlistUrl);

                }
                break;
            }
            // Any other connection type is reported as code 5 with no throwable, and no request is
            // made.
            default: {
                if (this.hErrorListener != null) {
                    PSErrorNotifier.notifyError(null, 5, this.hErrorListener);
                }
            }
        }
    }

    @Override
    @NotNull
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * A fluent builder in which onResponse and onError each return this, so they can be chained
     * before execute; calling either one twice keeps only the last listener.
     */
    public static final class AuthBuilder implements PSAuthRequestBuilder {

        @Nullable
        private Function1<? super PSError, Unit> hErrorListener;

        @Nullable
        private Function1<? super Integer, Unit> hSuccessListener;


        @NotNull
        @Override
        public AuthBuilder onResponse(@NotNull Function1<? super Integer, Unit> listener) {
            hSuccessListener = listener;
            return this;
        }

        @NotNull
        @Override
        public AuthBuilder onError(@NotNull Function1<? super PSError, Unit> listener) {
            hErrorListener = listener;
            return this;
        }

        /**
         * Each call makes a new PSAuthRequest, so repeated executes start independent logins that
         * share the same listeners.
         */
        public final void execute() {
            PSAuthRequest psAuth = new PSAuthRequest();
            psAuth.hSuccessListener = hSuccessListener;
            psAuth.hErrorListener = hErrorListener;

            psAuth.init();
        }
    }
}
