/*
 * Starts a login of one of several kinds and reports the outcome through two listener fields, an
 * error listener that takes a PSError and a success listener. Each nested builder gathers its
 * settings, copies them into a new PsConfigurations, creates a new PSLoginRequest, sets both
 * listeners on it and then calls init, so the listeners are in place before any result can arrive.
 * init switches on the login type and checks that the fields that type needs are non-null. If one
 * is missing it reports code 6; otherwise it posts or fetches through PSApiRepository, or launches
 * a parsing or checking coroutine on PsAuthData's scope, and later results go to helper callback
 * classes constructed with this request and the configuration. The repository, auth data, session
 * data and tracker are looked up lazily from Koin and cached per request object.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import android.content.Context;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import app.welnotia.PsConfigurations;
import app.welnotia.SessionData;
import app.welnotia.LoginTracker;

import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK;
import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel;
import com.cylalix.stream.purplesdk.sdkmodels.PSError;
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel;
import com.cylalix.stream.purplesdk.sdknums.PSLoginType;

import app.parse.IsM3ULoginFoundCoroutine;
import app.parse.PsAuthData;
import app.parse.LoginFoundCheck;
import app.parse.ParsePlaylist;
import app.parse.DnsLoginCoroutine;
import app.parse.VerifyQrCodeRegisterCoroutine;

import okhttp3.MultipartBody;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import api.repository.DnsInfoModel;
import api.repository.LoginWithCodeCall;
import api.repository.PSApiRepository;
import api.repository.SdkCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import app.json.models.PackageUtilsKt;
import app.json.models.StringExtKt;
import app.json.models.UrlBuilder;

import org.koin.core.Koin;
/**
 * Implements only KoinComponent, so the lazy delegates below reach the container through getKoin.
 * Every builder creates a fresh instance for each execute call, so no state is shared between two
 * logins.
 */
public final class PSLoginRequest implements KoinComponent {

    private final String TAG = "PSLoginRequest";

    /**
     * Raw-typed and package-private. Each builder's execute assigns its Integer-taking onResponse
     * listener here before calling init.
     */
    @Nullable
    Function1 hSuccessListener;
    /**
     * Every failure path in this class reads this field at the moment of failure and does nothing
     * when it is null. A caller that never called onError therefore gets no report at all, not
     * even for missing credentials.
     */
    @Nullable
    Function1<? super PSError, Unit> hErrorListener;

    // Each dependency is resolved from the component's own scope, or from the root scope
    private final Lazy psApiRepository$delegate = LazyKt
            .lazy(new Function0<PSApiRepository>() {
                // Runs once, on the first getPsApiRepository call, and the Lazy caches the
                // returned repository for this request object.
                @Override
                public PSApiRepository invoke() {
                    KoinComponent component = PSLoginRequest.this;
                    // The class is final and implements KoinComponent but not KoinScopeComponent,
                    // so this test is false here and the repository always comes from the root
                    // scope of the Koin returned by getKoin.
                    return (PSApiRepository) (component instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) component).getScope()
                            : component.getKoin().getScopeRegistry().getRootScope())
                            .get(Reflection.getOrCreateKotlinClass(PSApiRepository.class), null, null);
                }
            });

    /**
     * Holds the PsAuthData whose coroutine scope runs the playlist checks, the M3U check and the
     * DNS and QR parsing launched from this class.
     */
    private final Lazy psAuthData$delegate = LazyKt
            .lazy(new Function0<PsAuthData>() {
                @Override
                public PsAuthData invoke() {
                    KoinComponent component = PSLoginRequest.this;
                    // Same scope choice as for the repository: the root scope, because this class
                    // is not a KoinScopeComponent.
                    return (PsAuthData) (component instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) component).getScope()
                            : component.getKoin().getScopeRegistry().getRootScope())
                            .get(Reflection.getOrCreateKotlinClass(PsAuthData.class), null, null);
                }
            });

    /**
     * Holds the SessionData whose appEntity supplies every endpoint used here: online login,
     * register, verify-device, playlist, mackey and API base. Its static helpers supply the device
     * identity fields.
     */
    private final Lazy psData$delegate = LazyKt
            .lazy(new Function0<SessionData>() {
                @Override
                public SessionData invoke() {
                    KoinComponent component = PSLoginRequest.this;
                    // Resolved from the root scope like the other delegates. A builder's execute
                    // triggers this lookup before init runs, whenever it needs an endpoint to fill
                    // baseUrl.
                    return (SessionData) (component instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) component).getScope()
                            : component.getKoin().getScopeRegistry().getRootScope())
                            .get(Reflection.getOrCreateKotlinClass(SessionData.class), null, null);
                }
            });

    /**
     * Holds the LoginTracker, resolved the same way and returned by getPsCountlyEvent.
     */
    private final Lazy psCountlyEvent$delegate = LazyKt
            .lazy(new Function0<LoginTracker>() {
                @Override
                public LoginTracker invoke() {
                    KoinComponent component = PSLoginRequest.this;
                    // Same root-scope lookup; it is only performed if getPsCountlyEvent is called.
                    return (LoginTracker) (component instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) component).getScope()
                            : component.getKoin().getScopeRegistry().getRootScope())
                            .get(Reflection.getOrCreateKotlinClass(LoginTracker.class), null, null);
                }
            });

    /**
     * These four getters are package-private so the helper callback classes in this package can
     * use the same cached instances. Kotlin's default lazy mode is synchronized, so concurrent
     * first calls still resolve only once.
     */
    final PSApiRepository getPsApiRepository() {
        return (PSApiRepository) this.psApiRepository$delegate.getValue();
    }

    /**
     * Returns the cached PsAuthData. Its scope field is the coroutine scope used by every
     * BuildersKt.launch in this class except the two LoginWithCodeCall launches.
     */
    final PsAuthData getPsAuthData() {
        return (PsAuthData) this.psAuthData$delegate.getValue();
    }

    final LoginTracker getPsCountlyEvent() {
        return (LoginTracker) this.psCountlyEvent$delegate.getValue();
    }

    /**
     * Returns the cached SessionData. The builders call this on a fresh request object to read
     * appEntity endpoints before init.
     */
    final SessionData getPsData() {
        return (SessionData) this.psData$delegate.getValue();
    }

    /**
     * Routes one login attempt by builder.loginType. Each branch checks only the fields its type
     * needs, then starts asynchronous work and returns; the result comes later through the
     * listeners or through the helper callback given the builder. Missing fields are reported
     * synchronously from inside this call, which is why the builders set the listeners before
     * calling it.
     */
    private final void init(final PsConfigurations builder) {
        PSLoginType loginType = builder.loginType;
        // A null type is handled before the switch because switching on a null enum reference
        // throws NullPointerException. Instead it reports code -1 with no cause, the same as the
        // default branch.
        if (loginType == null) {
            Function1<? super PSError, Unit> errorListener = hErrorListener;
            if (errorListener != null) {
                errorListener.invoke(new PSError(null, -1));
            }
            return;
        }
        switch (loginType) {
            // Both stream types take one two-step path. First LoginFoundCheck checks against the
            // playlist name; then, unless that check returns -1, the repository performs the
            // actual login with the same builder.
            case XSTREAM:
            case ONESTREAM: {
                // Receives the number produced by LoginFoundCheck. The value is read through
                // Number.longValue, so both an Integer and a Long -1 stop the login.
                final class LoginCheckCallback extends Lambda implements Function1 {
                    LoginCheckCallback() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object result) {
                        // -1 ends the attempt with code 3 and no request is sent. Any other value,
                        // for example 0 or 1, goes on to repository.login.
                        if (((Number) result).longValue() == -1L) {
                            Function1<? super PSError, Unit> errorListener = PSLoginRequest.this.hErrorListener;
                            if (errorListener != null) {
                                PSErrorNotifier.notifyError(null, 3, errorListener);
                            }
                        } else {
                            PSApiRepository repository = PSLoginRequest.this.getPsApiRepository();
                            // The login response goes to PSLoginRequest$init$1$1, which is given
                            // this request and the same builder, so the listeners set on this
                            // object are the ones it can reach.
                            repository.login(builder, new PSLoginRequest$init$1$1(PSLoginRequest.this, builder));
                        }
                        return Unit.INSTANCE;
                    }
                }

                PsAuthData psAuthData = PSLoginRequest.this.getPsAuthData();
                String playlistName = builder.playlistName;
                LoginCheckCallback callback = new LoginCheckCallback();
                // The check is launched with default start on PsAuthData's scope. It is scheduled
                // rather than run inline, so init returns before LoginFoundCheck calls back.
                BuildersKt.launch(psAuthData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LoginFoundCheck(psAuthData, playlistName, callback));
                break;
            }
            // Needs baseUrl and playlistName. PlaylistUrlCallback returns Unit whenever it runs,
            // so a null result from invokeIfBothNonNull can only mean the helper did not run it;
            // that case is reported as a missing credential, code 6.
            case M3U: {
                // Given the URL and playlist name, launches IsM3ULoginFoundCoroutine on
                // PsAuthData's scope. PSLoginResultHandler receives that coroutine's outcome
                // together with the URL and builder.
                final class PlaylistUrlCallback extends Lambda implements Function2 {
                    PlaylistUrlCallback() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object first, Object second) {
                        String url = (String) first;
                        String playlistName = (String) second;
                        // These checks throw if the helper ever passed null. In practice it only
                        // calls this callback with non-null values, which the null test after the
                        // call relies on.
                        Intrinsics.checkNotNullParameter(url, "url");
                        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
                        PsAuthData psAuthData = PSLoginRequest.this.getPsAuthData();
                        PSLoginResultHandler callback = new PSLoginResultHandler(
                                PSLoginRequest.this, url, builder);
                        BuildersKt.launch(psAuthData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new IsM3ULoginFoundCoroutine(playlistName, url, psAuthData, callback));
                        return Unit.INSTANCE;
                    }
                }

                if (PackageUtilsKt.invokeIfBothNonNull(builder.baseUrl, builder.playlistName,
                        new PlaylistUrlCallback()) == null) {
                    Function1<? super PSError, Unit> errorListener = hErrorListener;
                    if (errorListener != null) {
                        errorListener.invoke(
                                new PSError(new IllegalStateException("Do not forget to pass required credential"),
                                        6));
                    }
                }
                break;
            }
            // Registration by user id and PIN. UserIdPinBuilder points baseUrl at the online
            // register endpoint for any type other than USER_ID_PIN, so this branch normally posts
            // to the register endpoint.
            case USER_ID_PIN_REGISTER: {
                final class UserIdPinRegisterCallback extends Lambda implements Function3 {
                    UserIdPinRegisterCallback() {
                        super(3);
                    }

                    @Override
                    public final Object invoke(Object first, Object second, Object third) {
                        String url = (String) first;
                        String id = (String) second;
                        String pin = (String) third;
                        Intrinsics.checkNotNullParameter(url, "url");
                        Intrinsics.checkNotNullParameter(id, "id");
                        Intrinsics.checkNotNullParameter(pin, "pin");
                        PSApiRepository repository = PSLoginRequest.this.getPsApiRepository();
                        // The form is built per call and holds exactly two text parts. The field
                        // names userid and pwd are what the server form receives, so renaming them
                        // changes the request.
                        MultipartBody form = new MultipartBody.Builder().setType(
                                MultipartBody.FORM).addFormDataPart("userid", id).addFormDataPart("pwd",
                                pin).build();
                        String userIdPwdUrl = UrlBuilder.userIdPwdUrl(url, id, pin);
                        repository.postRequest(url, form, userIdPwdUrl,
                                new LoginBuilderResponseForwarder(PSLoginRequest.this, builder));
                        return Unit.INSTANCE;
                    }
                }

                String url = builder.baseUrl;
                String userId = builder.userId;
                String userPin = builder.userPin;
                UserIdPinRegisterCallback function = new UserIdPinRegisterCallback();
                // Three values are needed, so the null test is written inline instead of with the
                // two-value helper. invoke returns Unit, so the expression is null only when
                // baseUrl, userId or userPin is null, and that case reports code 6.
                if ((url != null && userId != null && userPin != null
                        ? function.invoke(url, userId, userPin) : null) == null) {
                    Function1<? super PSError, Unit> errorListener = hErrorListener;
                    if (errorListener != null) {
                        errorListener.invoke(
                                new PSError(new IllegalStateException("Do not forget to pass required credential"),
                                        6));
                    }
                }
                break;
            }
            // Login by user id and PIN. The request is built exactly as in the register branch,
            // and baseUrl is the online login endpoint. The only difference is the reply handler,
            // LoginResponseForwarder instead of LoginBuilderResponseForwarder.
            case USER_ID_PIN: {
                final class UserIdPinLoginCallback extends Lambda implements Function3 {
                    UserIdPinLoginCallback() {
                        super(3);
                    }

                    @Override
                    public final Object invoke(Object first, Object second, Object third) {
                        String url = (String) first;
                        String id = (String) second;
                        String pin = (String) third;
                        Intrinsics.checkNotNullParameter(url, "url");
                        Intrinsics.checkNotNullParameter(id, "id");
                        Intrinsics.checkNotNullParameter(pin, "pin");
                        PSApiRepository repository = PSLoginRequest.this.getPsApiRepository();
                        MultipartBody form = new MultipartBody.Builder().setType(
                                MultipartBody.FORM).addFormDataPart("userid", id).addFormDataPart("pwd",
                                pin).build();
                        String userIdPwdUrl = UrlBuilder.userIdPwdUrl(url, id, pin);
                        // The same UrlBuilder-derived string goes along as the third argument.
                        // Only the two user-id branches pass a non-null value there; the code
                        // branches pass null.
                        repository.postRequest(url, form, userIdPwdUrl,
                                new LoginResponseForwarder(PSLoginRequest.this, builder));
                        return Unit.INSTANCE;
                    }
                }

                String url = builder.baseUrl;
                String userId = builder.userId;
                String userPin = builder.userPin;
                UserIdPinLoginCallback function = new UserIdPinLoginCallback();
                // Same inline three-value check as the register branch. For example, a builder
                // built without a PIN has userPin null and ends here with code 6.
                if ((url != null && userId != null && userPin != null
                        ? function.invoke(url, userId, userPin) : null) == null) {
                    Function1<? super PSError, Unit> errorListener = hErrorListener;
                    if (errorListener != null) {
                        errorListener.invoke(
                                new PSError(new IllegalStateException("Do not forget to pass required credential"),
                                        6));
                    }
                }
                break;
            }
            // QR login posts a single form field, code, to baseUrl, which QrCodeLoginBuilder sets
            // to the online login endpoint for this type. LoginBuilderRetryForwarder handles the
            // reply.
            case QR_CODE: {
                final class QrCodeLoginCallback extends Lambda implements Function2 {
                    QrCodeLoginCallback() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object first, Object second) {
                        String url = (String) first;
                        String code = (String) second;
                        Intrinsics.checkNotNullParameter(url, "url");
                        Intrinsics.checkNotNullParameter(code, "code");
                        PSApiRepository repository = PSLoginRequest.this.getPsApiRepository();
                        MultipartBody form = new MultipartBody.Builder().setType(
                                MultipartBody.FORM).addFormDataPart("code", code).build();
                        // null is passed as the third argument because this request carries no
                        // user-id URL.
                        repository.postRequest(url, form, null,
                                new LoginBuilderRetryForwarder(PSLoginRequest.this, builder));
                        return Unit.INSTANCE;
                    }
                }

                // Requires both baseUrl and code. A null result means the helper skipped the
                // callback and is reported as code 6.
                if (PackageUtilsKt.invokeIfBothNonNull(builder.baseUrl, builder.code,
                        new QrCodeLoginCallback()) == null) {
                    Function1<? super PSError, Unit> errorListener = hErrorListener;
                    if (errorListener != null) {
                        errorListener.invoke(
                                new PSError(new IllegalStateException("Do not forget to pass required credential"),
                                        6));
                    }
                }
                break;
            }
            // Code login sends the same single-field form as QR login to the online login
            // endpoint. Only the reply handler differs: LoginKeyedResponseForwarder.
            case CODELOGIN: {
                final class CodeLoginCallback extends Lambda implements Function2 {
                    CodeLoginCallback() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object first, Object second) {
                        String url = (String) first;
                        String code = (String) second;
                        Intrinsics.checkNotNullParameter(url, "url");
                        Intrinsics.checkNotNullParameter(code, "code");
                        PSApiRepository repository = PSLoginRequest.this.getPsApiRepository();
                        MultipartBody form = new MultipartBody.Builder().setType(
                                MultipartBody.FORM).addFormDataPart("code", code).build();
                        repository.postRequest(url, form, null,
                                new LoginKeyedResponseForwarder(PSLoginRequest.this, builder));
                        return Unit.INSTANCE;
                    }
                }

                // Same two-value guard as QR login, on baseUrl and code. Both CodeLoginBuilder and
                // QrCodeLoginBuilder fill baseUrl with the online login endpoint for this type.
                if (PackageUtilsKt.invokeIfBothNonNull(builder.baseUrl, builder.code,
                        new CodeLoginCallback()) == null) {
                    Function1<? super PSError, Unit> errorListener = hErrorListener;
                    if (errorListener != null) {
                        errorListener.invoke(
                                new PSError(new IllegalStateException("Do not forget to pass required credential"),
                                        6));
                    }
                }
                break;
            }
            // MAC-key login first needs the device's public IP address. With macKey and appName
            // present, it issues a GET to a fixed public IP-lookup address and hands the reply to
            // LoginIpLookupForwarder together with the builder, key and app name. mackeyLogin
            // below takes exactly these values plus an IP address.
            case MAC_KEY: {
                final class MacKeyIpCheckCallback extends Lambda implements Function2 {
                    MacKeyIpCheckCallback() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object first, Object second) {
                        String macKey = (String) first;
                        String appName = (String) second;
                        Intrinsics.checkNotNullParameter(macKey, "macKey");
                        Intrinsics.checkNotNullParameter(appName, "appName");
                        // commonGetApi takes the callback first and the address second, the
                        // reverse of postRequest's order.
                        PSLoginRequest.this.getPsApiRepository()
                                .commonGetApi(new LoginIpLookupForwarder(PSLoginRequest.this,
                                                builder, macKey, appName),
                                        "https://checkip.justwatch.com/");
                        return Unit.INSTANCE;
                    }
                }

                // Fails with code 6 when macKey or appName is null. MacKeyLoginBuilder requires a
                // key in its constructor, so in practice this fires when setAppName was never
                // called.
                if (PackageUtilsKt
                        .invokeIfBothNonNull(builder.macKey, builder.appName,
                                new MacKeyIpCheckCallback()) == null) {
                    Function1<? super PSError, Unit> errorListener = hErrorListener;
                    if (errorListener != null) {
                        errorListener.invoke(
                                new PSError(
                                        new IllegalStateException("Do not forget to pass required credential"),
                                        6));
                    }
                }
                break;
            }
            // Device activation follows the same IP-lookup path as MAC-key login, but it tests
            // builder.code, which ActivateDeviceLoginBuilder fills with the device code. The reply
            // goes to PSLoginRequest$init$6$1 with the builder, device code and app name.
            case ACTIVATE_DEVICE: {
                final class DeviceCodeIpCheckCallback extends Lambda implements Function2 {
                    DeviceCodeIpCheckCallback() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object first, Object second) {
                        String deviceCode = (String) first;
                        String appName = (String) second;
                        Intrinsics.checkNotNullParameter(deviceCode, "deviceCode");
                        Intrinsics.checkNotNullParameter(appName, "appName");
                        PSLoginRequest.this.getPsApiRepository()
                                .commonGetApi(new PSLoginRequest$init$6$1(PSLoginRequest.this, builder,
                                                deviceCode, appName),
                                        "https://checkip.justwatch.com/");
                        return Unit.INSTANCE;
                    }
                }

                // The first guarded value is builder.code, not macKey. A device-activation builder
                // without setAppName therefore still ends here with code 6.
                if (PackageUtilsKt.invokeIfBothNonNull(builder.code, builder.appName,
                        new DeviceCodeIpCheckCallback()) == null) {
                    Function1<? super PSError, Unit> errorListener = hErrorListener;
                    if (errorListener != null) {
                        errorListener.invoke(
                                new PSError(new IllegalStateException("Do not forget to pass required credential"),
                                        6));
                    }
                }
                break;
            }
            // Fetches by code: the URL is the app API endpoint with the code appended directly,
            // with no separator added. An endpoint ending in a slash plus the code AB12 becomes
            // that endpoint followed by AB12. Only a null code is rejected.
            case LOGIN_WITH_CODE: {
                String code = builder.code;
                if (code != null) {
                    PSApiRepository repository = getPsApiRepository();
                    String url = this.getPsData().appEntity.getApp_api_endpoint() + code;
                    // Of the SdkCallback methods, only onSdkError and onSdkResponse act; the other
                    // overrides just check their argument and return.
                    SdkCallback callback = new SdkCallback() {
                        @Override
                        public void onSdkError(@NotNull Throwable t) {
                            Intrinsics.checkNotNullParameter(t, "t");
                            Intrinsics.checkNotNullParameter(t, "t");
                            Function1<? super PSError, Unit> error = hErrorListener;
                            if (error != null) {
                                // Transport failures are reported with code 1 and keep the
                                // Throwable as the PSError cause.
                                PSErrorNotifier.notifyError(t, 1, error);
                            }
                        }

                        @Override
                        public void onSdkResponseWithDns(@Nullable Object response,
                                                         @NotNull DnsInfoModel dnsInfoModel) {
                            Intrinsics.checkNotNullParameter(dnsInfoModel, "dnsInfoModel");
                        }

                        @Override
                        public void onSdkCategory(@NotNull ArrayList<CategoryModel> categories) {
                            Intrinsics.checkNotNullParameter(categories, "categories");
                        }

                        @Override
                        public void onSdkVpnResponse(@NotNull VpnModel vpn) {
                            Intrinsics.checkNotNullParameter(vpn, "vpn");
                        }

                        @Override
                        public void onSdkResponseInInputStream(@NotNull InputStream inputStream) {
                            Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                        }

                        @Override
                        public void onSdkResponse(@Nullable Object response) {
                            String res = null;
                            // Only a String body continues. null or any other response type is
                            // treated as no usable body and reported with code 2.
                            if (response instanceof String) {
                                res = (String) response;
                            }
                            if (res != null) {
                                PsAuthData psAuthData = getPsAuthData();
                                LoginTypeCallback loginCallback = new LoginTypeCallback(PSLoginRequest.this, builder);
                                // DnsLoginCoroutine parses the body with this builder on
                                // PsAuthData's scope, and LoginTypeCallback receives the result
                                // along with this request and the builder.
                                BuildersKt.launch(psAuthData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        new DnsLoginCoroutine(res, builder, psAuthData, loginCallback));
                            } else {
                                Function1<? super PSError, Unit> hError = hErrorListener;
                                if (hError != null) {
                                    PSErrorNotifier.notifyError(null, 2, hError);
                                }
                            }
                        }

                        @Override
                        public void onSdkToken(@NotNull String token) {
                            Intrinsics.checkNotNullParameter(token, "token");
                        }
                    };
                    // The GET runs inside LoginWithCodeCall, launched on the repository's own
                    // scope rather than PsAuthData's. The callback above is invoked from there.
                    BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new LoginWithCodeCall(callback, repository, url));
                } else {
                    Function1<? super PSError, Unit> error = hErrorListener;
                    if (error != null) {
                        error.invoke(
                                new PSError(new IllegalStateException("Do not forget to pass required credential"),
                                        6));
                    }
                }
                break;
            }
            // DNS login needs username and password. When both are present,
            // PSLoginRequest$DnsCredentialLambda, given the builder and this request, runs with
            // them; otherwise code 6. DnsLoginBuilder's two-argument constructor always supplies
            // both.
            case DNS_LOGIN: {
                if (PackageUtilsKt.invokeIfBothNonNull(builder.username,
                        builder.password, new PSLoginRequest$DnsCredentialLambda(builder, this)) == null) {
                    Function1<? super PSError, Unit> errorListener = hErrorListener;
                    if (errorListener != null) {
                        errorListener.invoke(new PSError(
                                new IllegalStateException("Do not forget to pass required credential"),
                                6
                        ));
                    }
                }
                break;
            }
            // QR registration needs only baseUrl, which QrCodeLoginBuilder sets to the online
            // register endpoint for any type other than QR_CODE and CODELOGIN. The posted form
            // carries only is_code=true; builder.code is not part of this request.
            case QR_CODE_REGISTER: {
                String onlineRegisterUrl = builder.baseUrl;
                if (onlineRegisterUrl != null) {
                    PSApiRepository repository = getPsApiRepository();
                    MultipartBody form = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("is_code", "true")
                            .build();
                    SdkCallback loginCallback = new SdkCallback() {
                        @Override
                        public void onSdkError(@NotNull Throwable t) {
                            Intrinsics.checkNotNullParameter(t, "t");
                            Intrinsics.checkNotNullParameter(t, "t");
                            Function1<? super PSError, Unit> error = hErrorListener;
                            if (error != null) {
                                PSErrorNotifier.notifyError(t, 1, error);
                            }
                        }

                        @Override
                        public void onSdkResponseWithDns(@Nullable Object response,
                                                         @NotNull DnsInfoModel dnsInfoModel) {
                            Intrinsics.checkNotNullParameter(dnsInfoModel, "dnsInfoModel");
                        }

                        @Override
                        public void onSdkCategory(@NotNull ArrayList<CategoryModel> categories) {
                            Intrinsics.checkNotNullParameter(categories, "categories");
                        }

                        @Override
                        public void onSdkVpnResponse(@NotNull VpnModel vpn) {
                            Intrinsics.checkNotNullParameter(vpn, "vpn");
                        }

                        @Override
                        public void onSdkResponseInInputStream(@NotNull InputStream inputStream) {
                            Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                        }

                        @Override
                        public void onSdkResponse(@Nullable Object response) {
                            // Unlike the other handlers, this one does not filter the response.
                            // Whatever arrives, null included, is passed to
                            // VerifyQrCodeRegisterCoroutine, and LoginResponseCountlyCallback gets
                            // that coroutine's outcome.
                            PsAuthData psAuthData = getPsAuthData();
                            LoginResponseCountlyCallback callback = new LoginResponseCountlyCallback(PSLoginRequest.this, builder);
                            BuildersKt.launch(psAuthData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new VerifyQrCodeRegisterCoroutine(response, psAuthData, callback));
                        }

                        @Override
                        public void onSdkToken(@NotNull String token) {
                            Intrinsics.checkNotNullParameter(token, "token");
                        }
                    };

                    // null third argument, as in the other code-based posts. Errors from this post
                    // are reported with code 1 by onSdkError above.
                    repository.postRequest(
                            onlineRegisterUrl,
                            form,
                            null,
                            loginCallback
                    );
                } else {
                    Function1<? super PSError, Unit> error = hErrorListener;
                    if (error != null) {
                        error.invoke(new PSError(
                                new IllegalStateException("Do not forget to pass required credential"),
                                6
                        ));
                    }
                }
                break;
            }
            // Reached by any enum constant without a case of its own. It reports code -1 with no
            // cause, the same as a null type.
            default: {
                Function1<? super PSError, Unit> errorListener = hErrorListener;
                if (errorListener != null) {
                    errorListener.invoke(new PSError(null, -1));
                }
                break;
            }
        }
    }

    /**
     * Registers this device's identity with the verify-device endpoint and turns the reply into 1
     * or 0 for MacKeyLoginCallback. The pseudo device id is written into builder.macAddress before
     * the request. fetchMacKeyPlaylist reads that field and reports code 6 when it is null, so
     * this write has to happen before any chain that reaches it.
     */
    final void mackeyLogin(PsConfigurations builder, String ipAddress,
                           String macKey, String appName) {
        // getPseudoDeviceId is static, so this line only forces the lazy SessionData lookup and
        // fails with NullPointerException if it yields null.
        Objects.requireNonNull(getPsData());
        String macId = SessionData.getPseudoDeviceId();
        builder.macAddress = macId;
        PSApiRepository repository = getPsApiRepository();
        String verifyUrl = getPsData().appEntity.getVerifyDevice();
        Objects.requireNonNull(getPsData());
        String deviceType = SessionData.getDeviceDescription();
        SessionData psData = getPsData();
        // The SDK-wide context is needed because getNetworkType takes a Context; this class holds
        // none of its own.
        Context context = PurpleSDK.Companion.getSdkContext();
        Objects.requireNonNull(psData);
        String macType = SessionData.getNetworkType(context);
        // These checks run after all values are gathered. A null from any helper, for example
        // getNetworkType, throws here before the form is built and no request is sent.
        Intrinsics.checkNotNullParameter(macId, "macId");
        Intrinsics.checkNotNullParameter(macKey, "macKey");
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(macType, "macType");

        // The pseudo device id fills both mac_address and mac_id, and platform is always Android.
        // The eight field names are the server's form keys.
        MultipartBody form = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("mac_type", macType)
                .addFormDataPart("mac_address", macId)
                .addFormDataPart("ip_address", ipAddress)
                .addFormDataPart("device_type", deviceType)
                .addFormDataPart("platform", "Android")
                .addFormDataPart("app_name", appName)
                .addFormDataPart("mac_id", macId)
                .addFormDataPart("mac_key", macKey)
                .build();

        repository.postRequest(verifyUrl, form, null,
                new SdkCallback() {
                    @Override
                    public void onSdkResponseWithDns(@Nullable Object response,
                                                     @NotNull DnsInfoModel dnsInfoModel) {
                        Intrinsics.checkNotNullParameter(dnsInfoModel, "dnsInfoModel");
                    }

                    @Override
                    public void onSdkCategory(@NotNull ArrayList<CategoryModel> categories) {
                        Intrinsics.checkNotNullParameter(categories, "categories");
                    }

                    @Override
                    public void onSdkVpnResponse(@NotNull VpnModel vpn) {
                        Intrinsics.checkNotNullParameter(vpn, "vpn");
                    }

                    @Override
                    public void onSdkResponseInInputStream(@NotNull InputStream inputStream) {
                        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                    }

                    @Override
                    public void onSdkResponse(@Nullable Object response) {
                        // Only a String body is inspected. A null or non-String response skips the
                        // callback and reports code 2.
                        String res = null;
                        if (response instanceof String) {
                            res = (String) response;
                        }

                        if (res != null) {
                            MacKeyLoginCallback callback = new MacKeyLoginCallback(PSLoginRequest.this, builder);
                            // Forces the PsAuthData lookup before parsing; a null instance throws
                            // NullPointerException here and the callback never runs.
                            Objects.requireNonNull(getPsAuthData());
                            // Success only when the response JSON carries "success": true
                            try {
                                JSONObject json;
                                Integer result;
                                // Produces 1 only for non-empty text that parses to a JSON object
                                // whose success value is true. For example, {"success":true} gives
                                // 1; {"success":false}, {} and empty text give 0. Non-JSON text,
                                // or a success value that is neither boolean nor the text true or
                                // false, throws into the catch and also gives 0.
                                if (!StringExtKt.isEmptyText(res) && (json = new JSONObject(res)).has("success")
                                        && json.getBoolean("success")) {
                                    result = 1;
                                } else {
                                    result = 0;
                                }
                                // This call is inside the try. An exception thrown by the callback
                                // while handling 1 is caught, and the callback is then invoked a
                                // second time with 0.
                                callback.invoke(result);
                            } catch (Exception e) {
                                callback.invoke(0);
                            }
                        } else {
                            Function1<? super PSError, Unit> errorListener = hErrorListener;
                            if (errorListener != null) {
                                // Same code 2 as the other handlers for a missing or non-text
                                // body, with no cause attached.
                                PSErrorNotifier.notifyError(null, 2, errorListener);
                            }
                        }
                    }

                    @Override
                    public void onSdkError(@NotNull Throwable t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        Intrinsics.checkNotNullParameter(t, "t");
                        Function1<? super PSError, Unit> errorListener = hErrorListener;
                        if (errorListener != null) {
                            // The network failure keeps its Throwable as cause, with code 1.
                            PSErrorNotifier.notifyError(t, 1, errorListener);
                        }
                    }

                    @Override
                    public void onSdkToken(@NotNull String token) {
                        Intrinsics.checkNotNullParameter(token, "token");
                    }
                });
    }

    /**
     * The device-activation counterpart of mackeyLogin. It posts the device code with the same
     * identity fields to the verify-device endpoint and turns the reply into 1 or 0 for the
     * activate-device callback. Unlike mackeyLogin, it does not write the pseudo device id back
     * into the builder.
     */
    final void activateDeviceLogin(PsConfigurations builder, String ipAddress,
                                   String deviceCode, String appName) {
        PSApiRepository repository = getPsApiRepository();
        String verifyUrl = getPsData().appEntity.getVerifyDevice();
        Objects.requireNonNull(getPsData());
        // The pseudo device id serves as the mac_address value here. The static call needs no
        // instance, so the requireNonNull lines only force and check the SessionData lookup.
        String macKey = SessionData.getPseudoDeviceId();
        Objects.requireNonNull(getPsData());
        String deviceType = SessionData.getDeviceDescription();
        SessionData psData = getPsData();
        Context context = PurpleSDK.Companion.getSdkContext();
        Objects.requireNonNull(psData);
        String macType = SessionData.getNetworkType(context);
        // Throws before anything is sent if any of the six values is null; the label for the
        // pseudo device id check is macAddress.
        Intrinsics.checkNotNullParameter(deviceCode, "deviceCode");
        Intrinsics.checkNotNullParameter(macKey, "macAddress");
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(macType, "macType");

        // Seven fields: device_code comes first, no mac_id or mac_key is sent, and platform is
        // fixed to Android.
        MultipartBody form = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("device_code", deviceCode)
                .addFormDataPart("mac_type", macType)
                .addFormDataPart("mac_address", macKey)
                .addFormDataPart("ip_address", ipAddress)
                .addFormDataPart("device_type", deviceType)
                .addFormDataPart("platform", "Android")
                .addFormDataPart("app_name", appName)
                .build();

        repository.postRequest(verifyUrl, form, null,
                new SdkCallback() {
                    @Override
                    public void onSdkResponseWithDns(@Nullable Object response,
                                                     @NotNull DnsInfoModel dnsInfoModel) {
                        Intrinsics.checkNotNullParameter(dnsInfoModel, "dnsInfoModel");
                    }

                    @Override
                    public void onSdkCategory(@NotNull ArrayList<CategoryModel> categories) {
                        Intrinsics.checkNotNullParameter(categories, "categories");
                    }

                    @Override
                    public void onSdkVpnResponse(@NotNull VpnModel vpn) {
                        Intrinsics.checkNotNullParameter(vpn, "vpn");
                    }

                    @Override
                    public void onSdkResponseInInputStream(@NotNull InputStream inputStream) {
                        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                    }

                    @Override
                    public void onSdkResponse(@Nullable Object response) {
                        String res = null;
                        if (response instanceof String) {
                            res = (String) response;
                        }

                        if (res != null) {
                            PSLoginRequest$activateDeviceLogin$1$ActivateDeviceLoginCallback callback = new PSLoginRequest$activateDeviceLogin$1$ActivateDeviceLoginCallback(PSLoginRequest.this, builder);
                            Objects.requireNonNull(getPsAuthData());
                            // Success only when the response JSON carries "success": true
                            try {
                                JSONObject json;
                                Integer result;
                                // Same rule as in mackeyLogin: 1 only when the parsed object's
                                // success value is true; 0 for false, missing, empty or
                                // unparseable bodies.
                                if (!StringExtKt.isEmptyText(res) && (json = new JSONObject(res)).has("success")
                                        && json.getBoolean("success")) {
                                    result = 1;
                                } else {
                                    result = 0;
                                }
                                // As in mackeyLogin, a throw from the callback itself is caught
                                // and causes a second call with 0.
                                callback.invoke(result);
                            } catch (Exception e) {
                                callback.invoke(0);
                            }
                        } else {
                            Function1<? super PSError, Unit> errorListener = hErrorListener;
                            if (errorListener != null) {
                                // A null or non-String reply reports code 2 and the
                                // activate-device callback is not called.
                                PSErrorNotifier.notifyError(null, 2, errorListener);
                            }
                        }
                    }

                    @Override
                    public void onSdkError(@NotNull Throwable t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        Intrinsics.checkNotNullParameter(t, "t");
                        Function1<? super PSError, Unit> errorListener = hErrorListener;
                        if (errorListener != null) {
                            PSErrorNotifier.notifyError(t, 1, errorListener);
                        }
                    }

                    @Override
                    public void onSdkToken(@NotNull String token) {
                        Intrinsics.checkNotNullParameter(token, "token");
                    }
                });
    }

    /**
     * Asks the playlist endpoint for the playlists linked to builder.code, sending it as the form
     * field device_code. A String reply is parsed by ParsePlaylist as an ACTIVATE_DEVICE playlist.
     * A null code at entry reports code 6 and sends nothing.
     */
    final void fetchActivateDeviceList(PsConfigurations builder) {
        String deviceCode = builder.code;
        if (deviceCode != null) {
            PSApiRepository repository = getPsApiRepository();
            // The playlist URL is read on each call from the current session's appEntity, not
            // cached in this object.
            String playlistUrl = getPsData().appEntity.getPlaylist();
            Intrinsics.checkNotNullParameter(deviceCode, "deviceCode");

            MultipartBody formPayload = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("device_code", deviceCode)
                    .build();
            repository.postRequest(playlistUrl, formPayload, null,
                    new SdkCallback() {
                        @Override
                        public void onSdkResponseWithDns(@Nullable Object response,
                                                         @NotNull DnsInfoModel dnsInfoModel) {
                            Intrinsics.checkNotNullParameter(dnsInfoModel, "dnsInfoModel");
                        }

                        @Override
                        public void onSdkCategory(@NotNull ArrayList<CategoryModel> categories) {
                            Intrinsics.checkNotNullParameter(categories, "categories");
                        }

                        @Override
                        public void onSdkVpnResponse(@NotNull VpnModel vpn) {
                            Intrinsics.checkNotNullParameter(vpn, "vpn");
                        }

                        @Override
                        public void onSdkResponseInInputStream(@NotNull InputStream inputStream) {
                            Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                        }

                        @Override
                        public void onSdkResponse(@Nullable Object response) {
                            // Only a String reply is parsed; anything else, null included, is
                            // reported with code 2.
                            String res = null;
                            if (response instanceof String) {
                                res = (String) response;
                            }

                            if (res != null) {
                                PsAuthData psAuthData = getPsAuthData();
                                PSLoginType type = PSLoginType.ACTIVATE_DEVICE;
                                // builder.code is read again after the request returns; if it has
                                // become null by then, the empty string is passed to ParsePlaylist
                                // instead.
                                String code = builder.code;
                                String playlistCode = code == null ? "" : code;
                                PSLoginRequest$fetchActivateDeviceList$1$1$FetchActivateDeviceCallback callback = new PSLoginRequest$fetchActivateDeviceList$1$1$FetchActivateDeviceCallback(builder, PSLoginRequest.this);
                                // Parsing runs on PsAuthData's scope. FetchActivateDeviceCallback
                                // is given the builder and this request and receives the parse
                                // result.
                                BuildersKt.launch(psAuthData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        new ParsePlaylist(res, type, playlistCode, psAuthData, callback));
                            } else {
                                Function1<? super PSError, Unit> errorListener = hErrorListener;
                                if (errorListener != null) {
                                    PSErrorNotifier.notifyError(null, 2, errorListener);
                                }
                            }
                        }

                        @Override
                        public void onSdkError(@NotNull Throwable t) {
                            Intrinsics.checkNotNullParameter(t, "t");
                            Intrinsics.checkNotNullParameter(t, "t");
                            Function1<? super PSError, Unit> errorListener = hErrorListener;
                            if (errorListener != null) {
                                // Code 1 with the Throwable as cause, as in the other request
                                // handlers.
                                PSErrorNotifier.notifyError(t, 1, errorListener);
                            }
                        }

                        @Override
                        public void onSdkToken(@NotNull String token) {
                            Intrinsics.checkNotNullParameter(token, "token");
                        }
                    }
            );

        } else {
            Function1<? super PSError, Unit> errorListener = hErrorListener;
            if (errorListener != null) {
                errorListener.invoke(new PSError(
                        new IllegalStateException("Do not forget to pass required credential"),
                        6
                ));
            }
        }
    }

    /**
     * Fetches the playlist for a MAC-key device by posting builder.macAddress as mac_id and
     * builder.macKey as mac_key to the mackey endpoint. Missing either value reports code 6. The
     * reply goes to PSLoginRequest$fetchMacKeyPlaylist$1$1 with this request and the builder.
     */
    final void fetchMacKeyPlaylist(PsConfigurations builder) {
        final class MacKeyPlaylistCallback extends Lambda implements Function2 {
            MacKeyPlaylistCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object first, Object second) {
                // The first value comes from builder.macAddress. After mackeyLogin, that field
                // holds the pseudo device id, so mac_id here matches the mac_id sent during
                // verification.
                String macId = (String) first;
                String macKey = (String) second;
                Intrinsics.checkNotNullParameter(macId, "macId");
                Intrinsics.checkNotNullParameter(macKey, "macKey");
                PSApiRepository repository = PSLoginRequest.this.getPsApiRepository();
                String mackeyUrl = PSLoginRequest.this.getPsData().appEntity.getMackey();
                MultipartBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("mac_id", macId).addFormDataPart("mac_key", macKey).build();
                repository.postRequest(mackeyUrl, form, null,
                        new PSLoginRequest$fetchMacKeyPlaylist$1$1(PSLoginRequest.this, builder));
                return Unit.INSTANCE;
            }
        }

        // The callback returns Unit whenever it runs, so null means macAddress or macKey was null
        // when this method was called.
        if (PackageUtilsKt.invokeIfBothNonNull(builder.macAddress, builder.macKey,
                new MacKeyPlaylistCallback()) == null) {
            Function1<? super PSError, Unit> errorListener = hErrorListener;
            if (errorListener != null) {
                errorListener.invoke(new PSError(
                        new IllegalStateException("Do not forget to pass required credential"),
                        6
                ));
            }
        }
    }

    /**
     * Public entry that performs the same GET-and-parse sequence as the LOGIN_WITH_CODE branch,
     * but for a caller-supplied URL used as is. The parsed result goes to DnsCodeModeCallback
     * instead of LoginTypeCallback.
     */
    public final void callDNSCodeModeApi(@NotNull String url, @NotNull PsConfigurations builder) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(builder, "builder");
        PSApiRepository repository = getPsApiRepository();
        SdkCallback callback = new SdkCallback() {
            @Override
            public void onSdkError(@NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(t, "t");
                Intrinsics.checkNotNullParameter(t, "t");
                Function1<? super PSError, Unit> error = hErrorListener;
                if (error != null) {
                    // Unlike the other handlers in this class, this one drops the Throwable: the
                    // error carries code 1 with a null cause.
                    PSErrorNotifier.notifyError(null, 1, error);
                }
            }

            @Override
            public void onSdkResponseWithDns(@Nullable Object response,
                                             @NotNull DnsInfoModel dnsInfoModel) {
                Intrinsics.checkNotNullParameter(dnsInfoModel, "dnsInfoModel");
            }

            @Override
            public void onSdkCategory(@NotNull ArrayList<CategoryModel> categories) {
                Intrinsics.checkNotNullParameter(categories, "categories");
            }

            @Override
            public void onSdkVpnResponse(@NotNull VpnModel vpn) {
                Intrinsics.checkNotNullParameter(vpn, "vpn");
            }

            @Override
            public void onSdkResponseInInputStream(@NotNull InputStream inputStream) {
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
            }

            @Override
            public void onSdkResponse(@Nullable Object response) {
                String res = null;
                if (response instanceof String) {
                    res = (String) response;
                }

                if (res != null) {
                    PsAuthData psAuthData = getPsAuthData();
                    // DnsLoginCoroutine parses the String body with the given builder on
                    // PsAuthData's scope and hands its result to DnsCodeModeCallback.
                    PSLoginRequest$callDNSCodeModeApi$1$DnsCodeModeCallback loginCallback = new PSLoginRequest$callDNSCodeModeApi$1$DnsCodeModeCallback(PSLoginRequest.this, builder);
                    BuildersKt.launch(psAuthData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new DnsLoginCoroutine(res, builder, psAuthData, loginCallback));
                } else {
                    Function1<? super PSError, Unit> error = hErrorListener;
                    if (error != null) {
                        PSErrorNotifier.notifyError(null, 2, error);
                    }
                }
            }

            @Override
            public void onSdkToken(@NotNull String token) {
                Intrinsics.checkNotNullParameter(token, "token");
            }
        };

        // The GET runs in LoginWithCodeCall on the repository's scope, as in the LOGIN_WITH_CODE
        // branch.
        BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoginWithCodeCall(callback, repository, url));
    }

    /**
     * Uses KoinComponent's default implementation, which returns the global Koin instance. All
     * four lazy lookups in this class go through it.
     */
    @Override
    @NotNull
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Builds a code login. The constructor's type decides the init branch: CODELOGIN posts the
     * code to the online login endpoint, and LOGIN_WITH_CODE appends it to the API endpoint. The
     * no-argument constructor leaves the type null, which makes init report code -1.
     */
    public static final class CodeLoginBuilder implements PSLoginRequestBuilder {
        private String hAppName;
        private Function1<? super Integer, Unit> hSuccessListener;
        private Function1<? super PSError, Unit> hErrorListener;
        private PSLoginType hLoginType;

        private boolean hIsCurrentLogin;
        private String hLoginCode;

        @NotNull
        public final CodeLoginBuilder setAppName(@NotNull String appName) {
            Intrinsics.checkNotNullParameter(appName, "appName");
            this.hAppName = appName;
            return this;
        }

        @Override
        @NotNull
        public CodeLoginBuilder onError(@NotNull Function1<? super PSError, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hErrorListener = listener;
            return this;
        }

        @Override
        @NotNull
        public CodeLoginBuilder onResponse(@NotNull Function1<? super Integer, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hSuccessListener = listener;
            return this;
        }

        public CodeLoginBuilder() {
        }

        @Override
        @NotNull
        public CodeLoginBuilder setAsDefaultProfile() {
            return this;
        }

        /**
         * Each call builds a new configuration and a new request, so calling execute twice sends
         * two independent logins.
         */
        public final void execute() {
            PsConfigurations builder = new PsConfigurations(0);
            builder.loginType = this.hLoginType;
            builder.code = this.hLoginCode;
            builder.isCurrentLogin = this.hIsCurrentLogin;
            builder.appName = this.hAppName;
            // The request is created before baseUrl is filled because the online login endpoint is
            // read from that request's SessionData. The listeners are assigned before init, so a
            // missing-credential report raised inside init reaches them.
            PSLoginRequest loginRequest = new PSLoginRequest();
            builder.baseUrl = loginRequest.getPsData().appEntity.getOnlineLogin();
            loginRequest.hSuccessListener = this.hSuccessListener;
            loginRequest.hErrorListener = this.hErrorListener;
            loginRequest.init(builder);
        }

        /**
         * Stores the code as the login code and the given type as the login type. Both are checked
         * non-null here, so a builder made this way always reaches a real init branch.
         */
        public CodeLoginBuilder(@NotNull String qrCode, @NotNull PSLoginType loginType) {
            Intrinsics.checkNotNullParameter(qrCode, "qrCode");
            Intrinsics.checkNotNullParameter(loginType, "loginType");
            this.hLoginCode = qrCode;
            this.hLoginType = loginType;
        }


    }

    /**
     * Builds a DNS login. The two-argument constructor fixes the type to DNS_LOGIN and supplies
     * both credentials, so init's DNS branch always finds them. The no-argument constructor leaves
     * the type null, and init then reports code -1.
     */
    public static final class DnsLoginBuilder implements PSLoginRequestBuilder {
        private String hUsername;
        private String hPassword;
        private PSLoginType hLoginType;
        private String hDnsName;
        private boolean hIsCurrentLogin;
        private String hPlaylistName;
        private Function1<? super Integer, Unit> hSuccessListener;
        private Function1<? super PSError, Unit> hErrorListener;

        @NotNull
        public final DnsLoginBuilder setDns(@NotNull String dnsName) {
            Intrinsics.checkNotNullParameter(dnsName, "dnsName");
            this.hDnsName = dnsName;
            return this;
        }

        @NotNull
        public final DnsLoginBuilder setPlaylistName(@NotNull String playlistName) {
            Intrinsics.checkNotNullParameter(playlistName, "playlistName");
            this.hPlaylistName = playlistName;
            return this;
        }

        @Override
        @NotNull
        public DnsLoginBuilder setAsDefaultProfile() {
            // Sets the flag that execute copies into builder.isCurrentLogin.
            this.hIsCurrentLogin = true;
            return this;
        }

        @Override
        @NotNull
        public DnsLoginBuilder onError(@NotNull Function1<? super PSError, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hErrorListener = listener;
            return this;
        }

        @Override
        @NotNull
        public DnsLoginBuilder onResponse(@NotNull Function1<? super Integer, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hSuccessListener = listener;
            return this;
        }

        public DnsLoginBuilder(@NotNull String username, @NotNull String password) {
            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(password, "password");
            this.hLoginType = PSLoginType.DNS_LOGIN;
            this.hUsername = username;
            this.hPassword = password;
        }

        public DnsLoginBuilder() {
        }

        /**
         * Unlike the code builders, no baseUrl is set here; the DNS branch of init needs only
         * username and password, and the dns name and playlist name are carried in the
         * configuration.
         */
        public final void execute() {
            PsConfigurations builder = new PsConfigurations(0);
            builder.loginType = this.hLoginType;
            builder.username = this.hUsername;
            builder.password = this.hPassword;
            builder.playlistName = this.hPlaylistName;
            builder.dnsName = this.hDnsName;
            builder.isCurrentLogin = this.hIsCurrentLogin;

            PSLoginRequest loginRequest = new PSLoginRequest();
            loginRequest.hSuccessListener = this.hSuccessListener;
            loginRequest.hErrorListener = this.hErrorListener;
            loginRequest.init(builder);

        }
    }

    /**
     * Builds a login whose path is chosen by the type given to the constructor. With
     * LOGIN_WITH_CODE the code is appended to the app API endpoint and fetched. The no-argument
     * constructor leaves the type null, and init reports code -1.
     */
    public static final class LoginWithCodeBuilder implements PSLoginRequestBuilder {
        private boolean hIsCurrentLogin;
        private Function1<? super PSError, Unit> hErrorListener;
        private String hLoginCode;
        private PSLoginType hLoginType;
        private String hAppCode;
        private String hApplicationId;
        private boolean hIsDebugMode;
        private Function1<? super Integer, Unit> hSuccessListener;


        /**
         * Copies only the type, code and current-login flag into the configuration, then creates
         * the request, sets the listeners and calls init, in that order.
         */
        public final void execute() {

            PsConfigurations builder = new PsConfigurations(0);
            builder.loginType = this.hLoginType;
            builder.code = this.hLoginCode;
            builder.isCurrentLogin = this.hIsCurrentLogin;

            PSLoginRequest loginRequest = new PSLoginRequest();
            loginRequest.hSuccessListener = this.hSuccessListener;
            loginRequest.hErrorListener = this.hErrorListener;
            loginRequest.init(builder);
        }


        @NotNull
        public final LoginWithCodeBuilder setAppCode(@NotNull String appCode) {
            Intrinsics.checkNotNullParameter(appCode, "appCode");
            this.hAppCode = appCode;
            return this;
        }

        @NotNull
        public final LoginWithCodeBuilder setApplicationId(@NotNull String applicationId) {
            Intrinsics.checkNotNullParameter(applicationId, "applicationId");
            this.hApplicationId = applicationId;
            return this;
        }

        @NotNull
        public final LoginWithCodeBuilder setIsDebug(boolean hIsDebugMode) {
            this.hIsDebugMode = hIsDebugMode;
            return this;
        }

        @Override
        @NotNull
        public LoginWithCodeBuilder setAsDefaultProfile() {
            this.hIsCurrentLogin = true;
            return this;
        }

        @Override
        @NotNull
        public LoginWithCodeBuilder onError(@NotNull Function1<? super PSError, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hErrorListener = listener;
            return this;
        }

        @Override
        @NotNull
        public LoginWithCodeBuilder onResponse(@NotNull Function1<? super Integer, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hSuccessListener = listener;
            return this;
        }

        public LoginWithCodeBuilder() {
        }

        /**
         * Both arguments are checked non-null, so init receives a non-null code and type when this
         * constructor is used.
         */
        public LoginWithCodeBuilder(@NotNull String loginCode, @NotNull PSLoginType loginType) {
            Intrinsics.checkNotNullParameter(loginCode, "loginCode");
            Intrinsics.checkNotNullParameter(loginType, "loginType");
            this.hLoginCode = loginCode;
            this.hLoginType = loginType;
        }

    }

    /**
     * Builds an M3U playlist login. init's M3U branch needs both baseUrl, given in the
     * constructor, and playlistName, given through setPlaylistName. For example, a builder created
     * without setPlaylistName reaches init with playlistName null and ends with code 6.
     */
    public static final class M3ULoginBuilder implements PSLoginRequestBuilder {
        private String hPlaylistName;
        private String hEpgUrl;
        private String hBaseUrl;
        private boolean hIsCurrentLogin;
        private PSLoginType hPsLoginType;
        private Function1<? super Integer, Unit> hSuccessListener;
        private Function1<? super PSError, Unit> hErrorListener;


        /**
         * Marks the request as a LOGIN and carries the optional EPG URL along in the
         * configuration. The M3U branch itself reads only baseUrl and playlistName; the whole
         * configuration goes to PSLoginResultHandler.
         */
        public final void execute() {
            PsConfigurations builder = new PsConfigurations(0);

            builder.requestType = PSRequestType.LOGIN;
            builder.loginType = hPsLoginType;
            builder.baseUrl = hBaseUrl;
            builder.epgUrl = hEpgUrl;
            builder.playlistName = hPlaylistName;
            builder.isCurrentLogin = hIsCurrentLogin;

            PSLoginRequest loginRequest = new PSLoginRequest();
            loginRequest.hSuccessListener = this.hSuccessListener;
            loginRequest.hErrorListener = this.hErrorListener;
            loginRequest.init(builder);
        }

        @NotNull
        public final M3ULoginBuilder setEpgUrl(@NotNull String epgUrl) {
            Intrinsics.checkNotNullParameter(epgUrl, "epgUrl");
            this.hEpgUrl = epgUrl;
            return this;
        }

        @NotNull
        public final M3ULoginBuilder setPlaylistName(@NotNull String playlistName) {
            Intrinsics.checkNotNullParameter(playlistName, "playlistName");
            this.hPlaylistName = playlistName;
            return this;
        }

        @Override
        @NotNull
        public M3ULoginBuilder onError(@NotNull Function1<? super PSError, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hErrorListener = listener;
            return this;
        }

        @Override
        @NotNull
        public M3ULoginBuilder onResponse(@NotNull Function1<? super Integer, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hSuccessListener = listener;
            return this;
        }

        @Override
        @NotNull
        public M3ULoginBuilder setAsDefaultProfile() {
            this.hIsCurrentLogin = true;
            return this;
        }

        public M3ULoginBuilder() {
        }

        /**
         * The type comes from the caller rather than being fixed to M3U, so a different type here
         * sends the configuration down that type's branch of init.
         */
        public M3ULoginBuilder(@NotNull String baseUrl, @NotNull PSLoginType psLoginType) {
            Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
            Intrinsics.checkNotNullParameter(psLoginType, "psLoginType");
            this.hPsLoginType = psLoginType;
            this.hBaseUrl = baseUrl;
        }
    }

    /**
     * Builds a MAC-key login. init's MAC_KEY branch needs macKey, given in the constructor, and
     * appName, given through setAppName. The remaining identity fields are copied into the
     * configuration as they are, and mackeyLogin overwrites macAddress with the pseudo device id.
     */
    public static final class MacKeyLoginBuilder implements PSLoginRequestBuilder {
        private PSLoginType hPsLoginType;
        private String hAppName;
        private String hMacAddress;
        private String hIpAddress;
        private String hDeviceType;
        private String hMacType;
        private String hMacKey;
        private boolean hIsLogin;
        private boolean hIsCurrentLogin;
        private Function1<? super Integer, Unit> hSuccessListener;
        private Function1<? super PSError, Unit> hErrorListener;


        /**
         * Copies every stored field, including the login flag from the constructor, into a new
         * configuration, then creates the request, sets the listeners and calls init.
         */
        public final void execute() {
            PsConfigurations builder = new PsConfigurations(0);

            builder.requestType = PSRequestType.LOGIN;
            builder.loginType = hPsLoginType;
            builder.macAddress = hMacAddress;
            builder.macKey = hMacKey;
            builder.ipAddress = hIpAddress;
            builder.deviceType = hDeviceType;
            builder.appName = hAppName;
            builder.macType = hMacType;
            builder.isCurrentLogin = hIsCurrentLogin;
            builder.isLogin = hIsLogin;

            PSLoginRequest loginRequest = new PSLoginRequest();
            loginRequest.hSuccessListener = this.hSuccessListener;
            loginRequest.hErrorListener = this.hErrorListener;
            loginRequest.init(builder);
        }

        @NotNull
        public final MacKeyLoginBuilder setAppName(@NotNull String appName) {
            Intrinsics.checkNotNullParameter(appName, "appName");
            this.hAppName = appName;
            return this;
        }

        @Override
        @NotNull
        public MacKeyLoginBuilder onError(@NotNull Function1<? super PSError, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hErrorListener = listener;
            return this;
        }

        @Override
        @NotNull
        public MacKeyLoginBuilder onResponse(@NotNull Function1<? super Integer, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hSuccessListener = listener;
            return this;
        }

        @Override
        @NotNull
        public MacKeyLoginBuilder setAsDefaultProfile() {
            this.hIsCurrentLogin = true;
            return this;
        }

        /**
         * The flag passed as hIsLogin ends up in builder.isLogin for the code that handles the
         * reply.
         */
        public MacKeyLoginBuilder(@NotNull String macKey, @NotNull PSLoginType psLoginType, boolean hIsLogin) {
            Intrinsics.checkNotNullParameter(macKey, "macKey");
            Intrinsics.checkNotNullParameter(psLoginType, "psLoginType");
            this.hMacKey = macKey;
            this.hPsLoginType = psLoginType;
            this.hIsLogin = hIsLogin;

        }
    }

    /**
     * Builds a device-activation login. The device code is stored in builder.code, which both
     * init's ACTIVATE_DEVICE branch and fetchActivateDeviceList read, and setAppName must be
     * called or init reports code 6.
     */
    public static final class ActivateDeviceLoginBuilder implements PSLoginRequestBuilder {
        private String hAppName;
        private String hIpAddress;
        private String hDeviceType;
        private String hDeviceCode;
        private String hMacAddress;
        private String hMacType;
        private PSLoginType hPsLoginType;
        private boolean hIsCurrentLogin;
        private boolean hIsLogin;
        private Function1<? super Integer, Unit> hSuccessListener;
        private Function1<? super PSError, Unit> hErrorListener;


        @NotNull
        public final ActivateDeviceLoginBuilder setAppName(@NotNull String appName) {
            Intrinsics.checkNotNullParameter(appName, "appName");
            this.hAppName = appName;
            return this;
        }

        /**
         * Copies the device code into the shared code field of the configuration, then creates the
         * request, sets the listeners and calls init.
         */
        public final void execute() {
            PsConfigurations builder = new PsConfigurations(0);
            builder.requestType = PSRequestType.LOGIN;
            builder.loginType = hPsLoginType;
            builder.code = hDeviceCode;
            builder.macAddress = hMacAddress;
            builder.ipAddress = hIpAddress;
            builder.deviceType = hDeviceType;
            builder.appName = this.hAppName;
            builder.macType = hMacType;
            builder.isLogin = this.hIsLogin;
            builder.isCurrentLogin = this.hIsCurrentLogin;

            PSLoginRequest loginRequest = new PSLoginRequest();
            loginRequest.hSuccessListener = this.hSuccessListener;
            loginRequest.hErrorListener = this.hErrorListener;
            loginRequest.init(builder);
        }

        @Override
        @NotNull
        public ActivateDeviceLoginBuilder onError(@NotNull Function1<? super PSError, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hErrorListener = listener;
            return this;
        }

        @Override
        @NotNull
        public ActivateDeviceLoginBuilder onResponse(@NotNull Function1<? super Integer, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hSuccessListener = listener;
            return this;
        }

        @Override
        @NotNull
        public ActivateDeviceLoginBuilder setAsDefaultProfile() {
            this.hIsCurrentLogin = true;
            return this;
        }

        /**
         * Both the device code and the type are checked non-null, so only a missing app name can
         * fail init's guard for this builder.
         */
        public ActivateDeviceLoginBuilder(@NotNull String deviceCode, @NotNull PSLoginType psLoginType, boolean hIsLogin) {
            Intrinsics.checkNotNullParameter(deviceCode, "deviceCode");
            Intrinsics.checkNotNullParameter(psLoginType, "psLoginType");
            this.hDeviceCode = deviceCode;
            this.hIsLogin = hIsLogin;
            this.hPsLoginType = psLoginType;

        }

    }

    /**
     * Builds an XSTREAM or ONESTREAM login, depending on the constructor's type. init passes
     * playlistName to LoginFoundCheck before any login request is sent, and the repository login
     * receives the whole configuration, including username, password and baseUrl.
     */
    public static final class OneStreamLoginBuilder implements PSLoginRequestBuilder {
        private String hUsername;
        private String hPlaylistName;
        private PSLoginType hPsLoginType;
        private String hPassword;
        private String hBaseUrl;
        private boolean hIsCurrentLogin;
        private Function1<? super Integer, Unit> hSuccessListener;
        private Function1<? super PSError, Unit> hErrorListener;


        /**
         * Fills the same configuration fields as XstreamLoginBuilder. The resulting request
         * differs only by the type the caller passed to the constructor.
         */
        public final void execute() {
            PsConfigurations builder = new PsConfigurations(0);

            builder.requestType = PSRequestType.LOGIN;
            builder.loginType = hPsLoginType;
            builder.baseUrl = hBaseUrl;
            builder.username = hUsername;
            builder.password = hPassword;
            builder.playlistName = hPlaylistName;
            builder.isCurrentLogin = hIsCurrentLogin;

            PSLoginRequest loginRequest = new PSLoginRequest();
            loginRequest.hSuccessListener = this.hSuccessListener;
            loginRequest.hErrorListener = this.hErrorListener;
            loginRequest.init(builder);
        }

        @NotNull
        public final OneStreamLoginBuilder setUsername(@NotNull String username) {
            Intrinsics.checkNotNullParameter(username, "username");
            this.hUsername = username;
            return this;
        }

        @NotNull
        public final OneStreamLoginBuilder setPlaylistName(@NotNull String playlistName) {
            Intrinsics.checkNotNullParameter(playlistName, "playlistName");
            this.hPlaylistName = playlistName;
            return this;
        }

        @NotNull
        public final OneStreamLoginBuilder setPassword(@NotNull String password) {
            Intrinsics.checkNotNullParameter(password, "password");
            this.hPassword = password;
            return this;

        }

        @Override
        @NotNull
        public OneStreamLoginBuilder onError(@NotNull Function1<? super PSError, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hErrorListener = listener;
            return this;
        }

        @Override
        @NotNull
        public OneStreamLoginBuilder onResponse(@NotNull Function1<? super Integer, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hSuccessListener = listener;
            return this;
        }

        @Override
        @NotNull
        public OneStreamLoginBuilder setAsDefaultProfile() {
            this.hIsCurrentLogin = true;
            return this;
        }

        public OneStreamLoginBuilder() {
        }

        /**
         * Stores the base URL and type. Username, password and playlist name come only from the
         * setters and stay null if those are not called.
         */
        public OneStreamLoginBuilder(@NotNull String baseUrl, @NotNull PSLoginType psLoginType) {
            Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
            Intrinsics.checkNotNullParameter(psLoginType, "psLoginType");
            this.hPsLoginType = psLoginType;
            this.hBaseUrl = baseUrl;
        }

    }

    /**
     * Builds a QR or code login, or a QR registration. The constructor's type decides both the
     * endpoint used as baseUrl and the branch of init that runs.
     */
    public static final class QrCodeLoginBuilder implements PSLoginRequestBuilder {
        private String hQrCode;
        private PSLoginType hLoginType;
        private boolean hIsCurrentLogin;
        private Function1<? super Integer, Unit> hSuccessListener;
        private Function1<? super PSError, Unit> hErrorListener;

        public final void execute() {
            PsConfigurations builder = new PsConfigurations(0);

            builder.loginType = hLoginType;
            builder.code = hQrCode;
            builder.isCurrentLogin = hIsCurrentLogin;
            PSLoginRequest loginRequest = new PSLoginRequest();

            // QR_CODE and CODELOGIN post to the online login endpoint; any other type, for example
            // QR_CODE_REGISTER, gets the online register endpoint. The endpoint is read from the
            // new request's SessionData, which is why the request is created first.
            if (hLoginType == PSLoginType.QR_CODE || hLoginType == PSLoginType.CODELOGIN) {
                builder.baseUrl = loginRequest.getPsData().appEntity.getOnlineLogin();
            } else {
                builder.baseUrl = loginRequest.getPsData().appEntity.getOnlineRegister();
            }

            loginRequest.hSuccessListener = this.hSuccessListener;
            loginRequest.hErrorListener = this.hErrorListener;
            loginRequest.init(builder);
        }

        @Override
        @NotNull
        public QrCodeLoginBuilder onError(@NotNull Function1<? super PSError, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hErrorListener = listener;
            return this;
        }

        @Override
        @NotNull
        public QrCodeLoginBuilder onResponse(@NotNull Function1<? super Integer, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hSuccessListener = listener;
            return this;
        }

        @Override
        @NotNull
        public QrCodeLoginBuilder setAsDefaultProfile() {
            return this;
        }

        public QrCodeLoginBuilder() {
        }

        /**
         * Stores the code and the type. For QR_CODE_REGISTER, init does not send the stored code;
         * it posts only is_code=true.
         */
        public QrCodeLoginBuilder(@NotNull String qrCode, @NotNull PSLoginType loginType) {
            Intrinsics.checkNotNullParameter(qrCode, "qrCode");
            Intrinsics.checkNotNullParameter(loginType, "loginType");
            this.hQrCode = qrCode;
            this.hLoginType = loginType;
        }
    }

    /**
     * Builds a user-id and PIN login or registration. The constructor's type picks both the
     * endpoint and the init branch: USER_ID_PIN uses the online login endpoint, and any other
     * type, for example USER_ID_PIN_REGISTER, uses the online register endpoint.
     */
    public static final class UserIdPinBuilder implements PSLoginRequestBuilder {
        private String hUserId;
        private String hUserPin;
        private PSLoginType hLoginType;
        private boolean hIsCurrentLogin;
        private Function1<? super Integer, Unit> hSuccessListener;
        private Function1<? super PSError, Unit> hErrorListener;


    /**
     * Creates the request before choosing baseUrl, since both endpoints come from that request's
     * SessionData, and sets the listeners before init so missing-field reports reach them.
     */
    public final void execute() {
        PsConfigurations builder = new PsConfigurations(0);

        builder.loginType = hLoginType;
        builder.userId = hUserId;
        builder.userPin = hUserPin;
        builder.isCurrentLogin = hIsCurrentLogin;

        PSLoginRequest loginRequest = new PSLoginRequest();

        // Login and registration use different endpoints
        if (hLoginType == PSLoginType.USER_ID_PIN) {
            // USER_ID_PIN is the only type routed to the online login endpoint.
            builder.baseUrl = loginRequest.getPsData().appEntity.getOnlineLogin();
        } else {
            builder.baseUrl = loginRequest.getPsData().appEntity.getOnlineRegister();
        }

        loginRequest.hSuccessListener = this.hSuccessListener;
        loginRequest.hErrorListener = this.hErrorListener;

        loginRequest.init(builder);
    }

        @Override
        @NotNull
        public UserIdPinBuilder onError(@NotNull Function1<? super PSError, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hErrorListener = listener;
            return this;
        }

        @Override
        @NotNull
        public UserIdPinBuilder onResponse(@NotNull Function1<? super Integer, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hSuccessListener = listener;
            return this;

        }

    @Override
    @NotNull
    public UserIdPinBuilder setAsDefaultProfile() {
        return this;
    }

        public UserIdPinBuilder() {
        }

        /**
         * All three values are checked non-null. With this constructor, init's three-value guard
         * passes whenever the chosen endpoint itself is non-null.
         */
        public UserIdPinBuilder(@NotNull String userId, @NotNull String userPin, @NotNull PSLoginType loginType) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(userPin, "userPin");
            Intrinsics.checkNotNullParameter(loginType, "loginType");
            this.hUserId = userId;
            this.hUserPin = userPin;
            this.hLoginType = loginType;

        }
    }

    /**
     * Builds an XSTREAM or ONESTREAM login; it matches OneStreamLoginBuilder field for field, and
     * only the constructor's type decides which name init sees.
     */
    public static final class XstreamLoginBuilder implements PSLoginRequestBuilder {
        private String hUsername;
        private PSLoginType hPsLoginType;
        private String hPlaylistName;
        private String hPassword;
        private String hBaseUrl;
        private boolean hIsCurrentLogin;
        private Function1<? super Integer, Unit> hSuccessListener;
        private Function1<? super PSError, Unit> hErrorListener;


        /**
         * Marks the request as a LOGIN and copies base URL, credentials, playlist name and
         * current-login flag before creating the request and calling init.
         */
        public final void execute() {

            PsConfigurations builder = new PsConfigurations(0);
            builder.requestType = PSRequestType.LOGIN;
            builder.loginType = hPsLoginType;
            builder.baseUrl = hBaseUrl;
            builder.username = hUsername;
            builder.password = hPassword;
            builder.playlistName = hPlaylistName;
            builder.isCurrentLogin = hIsCurrentLogin;

            PSLoginRequest loginRequest = new PSLoginRequest();
            loginRequest.hSuccessListener = this.hSuccessListener;
            loginRequest.hErrorListener = this.hErrorListener;
            loginRequest.init(builder);
        }

        @NotNull
        public final XstreamLoginBuilder setUsername(@NotNull String username) {
            Intrinsics.checkNotNullParameter(username, "username");
            this.hUsername = username;
            return this;
        }

        @NotNull
        public final XstreamLoginBuilder setPlaylistName(@NotNull String playlistName) {
            Intrinsics.checkNotNullParameter(playlistName, "playlistName");
            this.hPlaylistName = playlistName;
            return this;
        }

        @NotNull
        public final XstreamLoginBuilder setPassword(@NotNull String password) {
            Intrinsics.checkNotNullParameter(password, "password");
            this.hPassword = password;
            return this;
        }

        @Override
        @NotNull
        public XstreamLoginBuilder onError(@NotNull Function1<? super PSError, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hErrorListener = listener;
            return this;
        }

        @Override
        @NotNull
        public XstreamLoginBuilder onResponse(@NotNull Function1<? super Integer, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.hSuccessListener = listener;
            return this;
        }

        @Override
        @NotNull
        public XstreamLoginBuilder setAsDefaultProfile() {
            // Sets the flag that execute copies into builder.isCurrentLogin.
            hIsCurrentLogin = true;
            return this;
        }

        public XstreamLoginBuilder() {
        }

        /**
         * Stores the base URL and type. The credentials and playlist name come only from the
         * setters.
         */
        public XstreamLoginBuilder(@NotNull String baseUrl, @NotNull PSLoginType psLoginType) {
            Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
            Intrinsics.checkNotNullParameter(psLoginType, "psLoginType");
            this.hPsLoginType = psLoginType;
            this.hBaseUrl = baseUrl;
        }

    }

}
