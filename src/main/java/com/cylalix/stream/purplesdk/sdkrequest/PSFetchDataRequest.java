/*
 * Turns a caller's chosen request into network calls and parse jobs for playlist content, and
 * reports every outcome through listener functions stored on the request. The nested builder
 * records the request kind, stream type and ids, registers listeners on its enclosing request, and
 * its execute call builds a configuration and passes it to init. init fills in server and account
 * details from the injected session data and then routes the request. Description and TMDB lookups
 * go to one-shot API functions, while data fetches go to the EPG download, an M3U download, or the
 * category-and-stream API path, each handing its payload to a coroutine parser. Description
 * responses are parsed here into a media model, with series seasons and episodes rebuilt from
 * either of two JSON shapes; repository, auth data and session data are resolved lazily from the
 * Koin root scope.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdkmodels.CatchupShowModel;
import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel;
import com.cylalix.stream.purplesdk.sdkmodels.Episodes;
import com.cylalix.stream.purplesdk.sdkmodels.MediaInfoModel;
import com.cylalix.stream.purplesdk.sdkmodels.OSLinkMovieSeriesModel;
import com.cylalix.stream.purplesdk.sdkmodels.PSError;
import com.cylalix.stream.purplesdk.sdkmodels.Seasons;
import com.cylalix.stream.purplesdk.sdkmodels.SeriesInfoModel;
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel;
import com.cylalix.stream.purplesdk.sdkmodels.mode_code.ModelServerInfo;
import com.cylalix.stream.purplesdk.sdkmodels.mode_code.ServerInfo;
import com.cylalix.stream.purplesdk.sdkmodels.tmdb_models.TmdbModel;
import com.cylalix.stream.purplesdk.sdknums.PSErrorCode;
import com.cylalix.stream.purplesdk.sdknums.PSLoginType;
import com.cylalix.stream.purplesdk.sdknums.PSPlaylistType;
import com.cylalix.stream.purplesdk.sdknums.PSStreamType;
import com.google.gson.Gson;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.JobKt;
import app.json.models.StringExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import app.parse.EpgDownloadCoroutine;
import app.parse.EpgListener;
import app.parse.EpgParseState;
import app.parse.M3uSeriesParseTask;
import app.parse.M3uVodParseCoroutine;
import app.parse.ParseLiveTvCoroutine;
import app.parse.ParseM3uLiveTv;
import app.parse.ParseSeriesCoroutine;
import app.parse.ParseVodCoroutine;
import app.parse.PsAuthData;

import app.welnotia.PsConfigurations;
import app.welnotia.SessionData;

import api.repository.CallDescriptionApiFunction;
import api.repository.DnsInfoModel;
import api.repository.PSApiRepository;
import repository.PlaylistFunction;
import api.repository.SdkCallback;
import repository.TmdbInfoFunction;

/**
 * A request for fetching EPG, live-tv, movie and series data, media descriptions, catchup lists or TMDB info,
 * depending on the request type and the sdk configuration.
 */
public final class PSFetchDataRequest implements KoinComponent {
    /**
     * Resolved from Koin only on the first EPG fetch and kept so cancelPendingOperations can
     * cancel its scope; while no EPG fetch has run it stays null and only the repository scope is
     * cancelled.
     */
    @Nullable
    private EpgParseState epg;
    /**
     * The builder writes the listeners onto the request itself, and every callback path reads the
     * field at the moment it fires, so a listener set after execute but before a response arrives
     * is still used; a null listener makes that outcome silent.
     */
    @Nullable
    private Function1<? super PSError, Unit> hErrorListener;
    @Nullable
    private Function1<? super Integer, Unit> hSuccessListener;
    /**
     * Receives the map produced by parseCatchup and is read only on the CATCHUP description path.
     */
    @Nullable
    Function1<? super HashMap<String, ArrayList<CatchupShowModel>>, Unit> hCatchupListener;
    /**
     * Only receiver of a parsed MediaInfoModel; when it is null, a successfully parsed description
     * is reported to the error listener as code 6 instead.
     */
    @Nullable
    Function1<? super MediaInfoModel, Unit> hDescriptionListener;
    /**
     * Read by the TMDB response lambda when the response arrives, not when init builds that
     * lambda.
     */
    @Nullable
    private Function1<? super TmdbModel, Unit> hTmdbListener;
    private final String TAG = "PSFetchDataRequest";
    /**
     * Each delegate is created in the constructor but resolves its object from the Koin root scope
     * only on its first getValue, so building a request touches no Koin definition until a path
     * needs it.
     */
    @NotNull
    private final Lazy<PSApiRepository> psApiRepository$delegate;
    @NotNull
    private final Lazy<PsAuthData> psAuthData$delegate;
    @NotNull
    private final Lazy<SessionData> psData$delegate;

    /**
     * Picks the base URL for one stream type out of the code-login server info: the section's url
     * when its type reads XSTREAM in any letter case, otherwise its m3url. For example, a LIVE
     * request whose livetv type is "Xstream" gets the livetv url, and one whose type is anything
     * else gets the livetv m3url. Other stream types, such as EPG or CATCHUP, get an empty string
     * rather than null, so the later null checks on baseUrl let them through.
     */
    private final String getCodeLoginConfiguration(PSStreamType type, ServerInfo info) {
        return (type == PSStreamType.LIVE) ?
            (isXstreamCodeLogin(info.getLivetv().getType()) ? info.getLivetv().getUrl() : info.getLivetv().getM3url()) :
            (type == PSStreamType.VOD) ?
                (isXstreamCodeLogin(info.getMovie().getType()) ? info.getMovie().getUrl() : info.getMovie().getM3url()) :
                (type == PSStreamType.SERIES) ?
                    (isXstreamCodeLogin(info.getShow().getType()) ? info.getShow().getUrl() : info.getShow().getM3url()) :
                    (type == PSStreamType._247) ?
                        (isXstreamCodeLogin(info.getJsonMember247().getType()) ? info.getJsonMember247().getUrl() : info.getJsonMember247().getM3url()) :
                        new String();
    }

    /**
     * Case-insensitive match, so "xstream" and "XStream" both select the url field; a null type
     * compares unequal and falls back to m3url.
     */
    private final boolean isXstreamCodeLogin(final String typeValue) {
        return StringsKt.equals(typeValue, "XSTREAM", true);
    }

    /**
     * Only the lazy holders are built here; no Koin lookup happens until a getter is first called.
     */
    public PSFetchDataRequest() {
        psApiRepository$delegate = LazyKt.lazy(() -> (PSApiRepository) this.getKoin().getScopeRegistry().getRootScope()
            .get(Reflection.getOrCreateKotlinClass(PSApiRepository.class), null, null));
        psAuthData$delegate = LazyKt.lazy(() -> (PsAuthData) this.getKoin().getScopeRegistry().getRootScope()
            .get(Reflection.getOrCreateKotlinClass(PsAuthData.class), null, null));
        psData$delegate = LazyKt.lazy(() -> (SessionData) this.getKoin().getScopeRegistry().getRootScope()
            .get(Reflection.getOrCreateKotlinClass(SessionData.class), null, null));
    }

    /**
     * Fills the rest of the configuration from the session's connection info, then dispatches on
     * request type and afterwards on stream and playlist type. Order matters: loginType and
     * baseUrl must be set before the branches read them, and for code login the stream type
     * already set by execute decides which server section supplies baseUrl. Results leave only
     * through the listener fields, never as a return value.
     */
    private final void init(final PsConfigurations config) {
        // The assignment inside the condition stores the login type on config before testing it.
        // For code login, the stored code-login JSON is parsed with Gson into ModelServerInfo and
        // its server info chooses the base URL; any other login type uses the domain URL directly.
        if ((config.loginType = this.getPsData().connectionInfo.getLoginType()) == PSLoginType.CODELOGIN) {
            final ServerInfo server_info = new Gson().fromJson(
                this.getPsData().connectionInfo.getCodeLoginData(), ModelServerInfo.class).getServerInfo();
            config.baseUrl = this.getCodeLoginConfiguration(config.streamType, server_info);
        } else {
            config.baseUrl = this.getPsData().connectionInfo.getDomainUrl();
        }
        // These values are copied on every call, so a request uses the connection info current at
        // execute time, not at builder creation.
        config.username = this.getPsData().connectionInfo.getUsername();
        config.password = this.getPsData().connectionInfo.getPassword();
        config.playlistName = this.getPsData().connectionInfo.getPlaylistName();
        config.token = this.getPsData().connectionInfo.getCodeModeToken();
        config.playlistType = this.getPsData().connectionInfo.getPlaylistType();
        config.epgUrl = this.getPsData().connectionInfo.getEpgUrl();

        final PSRequestType requestType = config.requestType;
        // Request types other than FETCH_DATA end init inside this block; only GET_DESCRIPTION and
        // GET_TMDB_INFO do work, and any other value returns without notifying a listener.
        if (requestType != PSRequestType.FETCH_DATA) {
            if (requestType == PSRequestType.GET_DESCRIPTION) {
                final PSApiRepository repository = getPsApiRepository();
                // Only onSdkError and onSdkResponse act for a description; the other callbacks
                // just check their argument is non-null.
                final SdkCallback descriptionCallback = new SdkCallback() {
                    @Override
                    public void onSdkCategory(ArrayList<CategoryModel> categories) {
                        Intrinsics.checkNotNullParameter(categories, "categories");
                    }
                    @Override
                    public void onSdkError(Throwable t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        Function1<PSError, Unit> function1 = getHErrorListener();
                        if (function1 != null) {
                            // The failure is passed on with code 1; with no error listener it is
                            // dropped.
                            PSErrorNotifier.notifyError(t, 1, function1);
                        }
                    }
                    @Override
                    public void onSdkResponse(Object response) {
                        try {
                            // parseDescriptionResponse declares JSONException, which this override
                            // cannot declare, so sneakyThrow rethrows the same exception unchecked
                            // rather than wrapping it.
                            parseDescriptionResponse(config, response);
                        } catch (JSONException e) {
                            throw PSFetchDataRequest.<RuntimeException>sneakyThrow(e);
                        }
                    }
                    @Override
                    public void onSdkResponseInInputStream(InputStream inputStream) {
                        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                    }
                    @Override
                    public void onSdkResponseWithDns(Object response, DnsInfoModel dnsInfoModel) {
                        Intrinsics.checkNotNullParameter(dnsInfoModel, "dnsInfoModel");
                    }
                    @Override
                    public void onSdkToken(String token) {
                        Intrinsics.checkNotNullParameter(token, "token");
                    }
                    @Override
                    public void onSdkVpnResponse(VpnModel vpn) {
                        Intrinsics.checkNotNullParameter(vpn, "vpn");
                    }
                };
                final PSLoginType loginType = config.loginType;
                final String baseUrl = config.baseUrl;
                final PSStreamType streamType = config.streamType;
                final String username = config.username;
                final String password = config.password;
                final String streamId = config.streamId;
                // The function receives the callback, repository and whole config; every
                // credential plus streamId must be non-null before it is invoked.
                final CallDescriptionApiFunction function = new CallDescriptionApiFunction(descriptionCallback, repository, config);
                // A missing value short-circuits to null without calling the API, and a null
                // result from invoke is treated the same way; both go through onSdkError, so the
                // error listener sees code 1 with the message below.
                if ((loginType != null && baseUrl != null && streamType != null && username != null && password != null
                        && streamId != null
                        ? function.invoke(loginType, baseUrl, streamType, username, password, streamId) : null) == null) {
                    descriptionCallback.onSdkError(new IllegalStateException("Do not forget to pass required credential"));
                }
                return;
            } else if (requestType != PSRequestType.GET_TMDB_INFO) {
                // A builder that never called fetchData, getDetails or getTmdb leaves requestType
                // null, and execute ends here without any callback.
                return;
            } else {
                final PSApiRepository repository = getPsApiRepository();
                // Both lambdas read the listener fields when they run, so a listener registered
                // after execute still receives the result.
                final Function1<TmdbModel, Unit> onResponse = model -> {
                    Function1<? super TmdbModel, Unit> listener = hTmdbListener;
                    if (listener != null) {
                        listener.invoke(model);
                    }
                    return Unit.INSTANCE;
                };
                final Function1<Throwable, Unit> onError = throwable -> {
                    Function1<PSError, Unit> function1 = getHErrorListener();
                    if (function1 != null) {
                        PSErrorNotifier.notifyError(throwable, 1, function1);
                    }
                    return Unit.INSTANCE;
                };
                final String tmdbApiKey = config.tmdbApiKey;
                final String tmdbId = config.tmdbId;
                final PSStreamType streamType = config.streamType;
                // TMDB lookups need only the API key, TMDB id and stream type; username, password
                // and base URL are not checked on this path.
                final TmdbInfoFunction function = new TmdbInfoFunction(repository, onError, onResponse);
                // A missing value calls onError directly, giving the error listener code 1 with
                // the credential message.
                if ((tmdbApiKey != null && tmdbId != null && streamType != null
                        ? function.invoke(tmdbApiKey, tmdbId, streamType) : null) == null) {
                    onError.invoke(new IllegalStateException("Do not forget to pass required credential"));
                }
                return;
            }
        }
        // Within FETCH_DATA, EPG and M3U are chosen by stream type before the playlist type is
        // looked at, so an EPG fetch downloads the guide whatever the playlist type is.
        if (config.streamType == PSStreamType.EPG) {
            // Cached after the first lookup so repeated EPG fetches reuse one state object and its
            // scope.
            if (this.epg == null) {
                this.epg = (EpgParseState) this.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(EpgParseState.class), null, null);
            }
            final EpgParseState epgParseState = this.epg;
            final EpgListener listener = new EpgListener() {
                @Override
                public void onComplete(int state) {
                    // State 3 is the only value treated as success, and it is forwarded as 3;
                    // every other state goes to the error listener as code 9 with no throwable.
                    if (state == 3) {
                        Function1<Integer, Unit> function1 = getHSuccessListener();
                        if (function1 != null) {
                            function1.invoke(3);
                        }
                    } else {
                        Function1<PSError, Unit> function12 = getHErrorListener();
                        if (function12 != null) {
                            PSErrorNotifier.notifyError(null, 9, function12);
                        }
                    }
                }
            };
            // The download runs in the EPG state's own scope, the one cancelPendingOperations
            // cancels.
            BuildersKt.launch(epgParseState.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EpgDownloadCoroutine(epgParseState, listener));
        } else if (config.streamType == PSStreamType.M3U) {
            // An M3U stream type is always parsed as live TV, whatever the playlist type; a null
            // base URL reports code 6 without calling the API.
            String baseUrl = config.baseUrl;
            if (baseUrl != null) {
                // Only the stream form of the response is used here, which is why onSdkResponse
                // below does nothing.
                getPsApiRepository().callM3uApi(new SdkCallback() {
                    @Override
                    public void onSdkCategory(ArrayList<CategoryModel> categories) {
                        Intrinsics.checkNotNullParameter(categories, "categories");
                    }
                    @Override
                    public void onSdkError(Throwable t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        Function1<PSError, Unit> function1 = getHErrorListener();
                        if (function1 != null) {
                            PSErrorNotifier.notifyError(t, 1, function1);
                        }
                    }
                    @Override
                    public void onSdkResponseInInputStream(InputStream inputStream) {
                        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                        final PsAuthData authData = getPsAuthData();
                        // Parsing runs in the auth data's scope; when the parser completes, the
                        // success listener gets 3.
                        BuildersKt.launch(authData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ParseM3uLiveTv(authData, inputStream, () -> notifyParseCompleted()));
                    }
                    @Override
                    public void onSdkResponse(Object response) {
                    }
                    @Override
                    public void onSdkResponseWithDns(Object response, DnsInfoModel dnsInfoModel) {
                        Intrinsics.checkNotNullParameter(dnsInfoModel, "dnsInfoModel");
                    }
                    @Override
                    public void onSdkToken(String token) {
                        Intrinsics.checkNotNullParameter(token, "token");
                    }
                    @Override
                    public void onSdkVpnResponse(VpnModel vpn) {
                        Intrinsics.checkNotNullParameter(vpn, "vpn");
                    }
                }, baseUrl);
            } else {
                notifyMissingCredential();
            }
        } else if (config.playlistType == PSPlaylistType.XSTREAM ||
                config.playlistType == PSPlaylistType.ONESTREAM) {
            // Categories arrive before the response and are handed to the parser together with it
            final Ref.ObjectRef<ArrayList<CategoryModel>> categoryList = new Ref.ObjectRef<>();
            // Starts as an empty list so a response that arrives without a preceding category
            // callback still parses, with no categories.
            categoryList.element = new ArrayList<>();
            final PSApiRepository repository = getPsApiRepository();
            // Relies on the repository calling onSdkCategory before onSdkResponse; both callbacks
            // share the holder above, which is needed because the anonymous class can only capture
            // effectively final locals.
            final SdkCallback playlistCallback = new SdkCallback() {
                @Override
                public void onSdkCategory(ArrayList<CategoryModel> categories) {
                    Intrinsics.checkNotNullParameter(categories, "categories");
                    // Replaces rather than appends, so only the last category batch delivered
                    // before the response is used.
                    categoryList.element = categories;
                }
                @Override
                public void onSdkError(Throwable t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    Function1<PSError, Unit> function1 = getHErrorListener();
                    if (function1 != null) {
                        PSErrorNotifier.notifyError(t, 1, function1);
                    }
                }
                @Override
                public void onSdkResponse(Object response) {
                    // A non-String response, or a null login or stream type, goes to
                    // notifyMissingCredential with code 6. parseCategoryResponse returns null only
                    // after finding no error listener, so the follow-up call is then silent too
                    // and one response never reports twice.
                    final String res = response instanceof String ? (String) response : null;
                    final PSLoginType loginType = config.loginType;
                    final PSStreamType streamType = config.streamType;
                    if ((res != null && loginType != null && streamType != null
                            ? parseCategoryResponse(res, loginType, streamType, categoryList.element) : null) == null) {
                        notifyMissingCredential();
                    }
                }
                @Override
                public void onSdkResponseInInputStream(InputStream inputStream) {
                    Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                }
                @Override
                public void onSdkResponseWithDns(Object response, DnsInfoModel dnsInfoModel) {
                    Intrinsics.checkNotNullParameter(dnsInfoModel, "dnsInfoModel");
                }
                @Override
                public void onSdkToken(String token) {
                    Intrinsics.checkNotNullParameter(token, "token");
                }
                @Override
                public void onSdkVpnResponse(VpnModel vpn) {
                    Intrinsics.checkNotNullParameter(vpn, "vpn");
                }
            };
            final PSLoginType loginType = config.loginType;
            final String baseUrl = config.baseUrl;
            final PSStreamType streamType = config.streamType;
            final String username = config.username;
            final String password = config.password;
            // Unlike the description call, streamId is not required here, only the credentials,
            // base URL and types.
            final PlaylistFunction function = new PlaylistFunction(playlistCallback, repository, config);
            // A null value or a null result from invoke becomes an onSdkError call, so the error
            // listener sees code 1.
            if ((loginType != null && baseUrl != null && streamType != null && username != null && password != null
                    ? function.invoke(loginType, baseUrl, streamType, username, password) : null) == null) {
                playlistCallback.onSdkError(new IllegalStateException("Do not forget to pass required credential"));
            }
        } else {
            // Playlist types other than XSTREAM and ONESTREAM fetch the playlist as a stream, and
            // the stream type then picks the parser.
            String baseUrl2 = config.baseUrl;
            if (baseUrl2 != null) {
                getPsApiRepository().callM3uApi(new SdkCallback() {
                    @Override
                    public void onSdkCategory(ArrayList<CategoryModel> categories) {
                        Intrinsics.checkNotNullParameter(categories, "categories");
                    }
                    @Override
                    public void onSdkError(Throwable t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        Function1<PSError, Unit> function1 = getHErrorListener();
                        if (function1 != null) {
                            PSErrorNotifier.notifyError(t, 1, function1);
                        }
                    }
                    @Override
                    public void onSdkResponseInInputStream(InputStream inputStream) {
                        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                        // LIVE, VOD and SERIES each get their own M3U parser launched in the auth
                        // data's scope. Any other type, such as _247, reports code 6 only after
                        // the download has already finished, because the check happens inside this
                        // callback.
                        final PSStreamType streamType = config.streamType;
                        if (streamType == PSStreamType.LIVE) {
                            final PsAuthData authData = getPsAuthData();
                            BuildersKt.launch(authData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ParseM3uLiveTv(authData, inputStream, () -> notifyParseCompleted()));
                        } else if (streamType == PSStreamType.VOD) {
                            final PsAuthData authData = getPsAuthData();
                            BuildersKt.launch(authData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new M3uVodParseCoroutine(authData, inputStream, () -> notifyParseCompleted()));
                        } else if (streamType == PSStreamType.SERIES) {
                            final PsAuthData authData = getPsAuthData();
                            BuildersKt.launch(authData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new M3uSeriesParseTask(authData, inputStream, () -> notifyParseCompleted()));
                        } else {
                            notifyMissingCredential();
                        }
                    }
                    @Override
                    public void onSdkResponse(Object response) {
                    }
                    @Override
                    public void onSdkResponseWithDns(Object response, DnsInfoModel dnsInfoModel) {
                        Intrinsics.checkNotNullParameter(dnsInfoModel, "dnsInfoModel");
                    }
                    @Override
                    public void onSdkToken(String token) {
                        Intrinsics.checkNotNullParameter(token, "token");
                    }
                    @Override
                    public void onSdkVpnResponse(VpnModel vpn) {
                        Intrinsics.checkNotNullParameter(vpn, "vpn");
                    }
                }, baseUrl2);
            } else {
                notifyMissingCredential();
            }
        }
    }

    // Reports a missing configuration value with error code 6
    private void notifyMissingCredential() {
        // Builds the PSError directly with code 6 rather than going through PSErrorNotifier; with
        // no error listener nothing is reported.
        Function1<PSError, Unit> function1 = getHErrorListener();
        if (function1 != null) {
            function1.invoke(new PSError(new IllegalStateException("Do not forget to pass required credential"), 6));
        }
    }

    // Reports a finished parse job to the success listener
    private Unit notifyParseCompleted() {
        // Success through this method is always reported as 3, the same value the EPG path
        // forwards; returning Unit lets the parse jobs' completion lambdas return this call as
        // their result.
        Function1<Integer, Unit> function1 = getHSuccessListener();
        if (function1 != null) {
            function1.invoke(3);
        }
        return Unit.INSTANCE;
    }

    // Reports a parse job that could not read its list to the error listener
    private Unit notifyParseFailed(Throwable t) {
        Function1<PSError, Unit> function1 = getHErrorListener();
        if (function1 != null) {
            // Uses the named PSErrorCode constant where the other paths pass bare numbers.
            PSErrorNotifier.notifyError(t, PSErrorCode.ERROR_FETCH_FAILED, function1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts the parse job matching the stream type, giving it the raw response text and the
     * category list gathered earlier. Returns Unit when a job was launched or an error was
     * delivered, and null only when the type has no parser and no error listener is set; the
     * caller's null check relies on that.
     */
    @Nullable
    private Unit parseCategoryResponse(final String res, final PSLoginType loginType, final PSStreamType streamType,
            final ArrayList<CategoryModel> categoryList) {
        // The caller has already checked streamType for null, which matters because switching on a
        // null enum throws NullPointerException.
        switch (streamType) {
            case LIVE: {
                final PsAuthData authData = getPsAuthData();
                BuildersKt.launch(authData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ParseLiveTvCoroutine(authData, loginType, res, categoryList, () -> notifyParseCompleted(),
                        t -> notifyParseFailed(t)));
                break;
            }
            case VOD: {
                final PsAuthData authData = getPsAuthData();
                BuildersKt.launch(authData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ParseVodCoroutine(authData, loginType, res, categoryList, () -> notifyParseCompleted(),
                        t -> notifyParseFailed(t)));
                break;
            }
            case SERIES: {
                final PsAuthData authData = getPsAuthData();
                BuildersKt.launch(authData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ParseSeriesCoroutine(authData, loginType, res, categoryList, () -> notifyParseCompleted(),
                        t -> notifyParseFailed(t)));
                break;
            }
            // Any other stream type, such as EPG or _247, has no category parser.
            default: {
                Function1<PSError, Unit> function1 = getHErrorListener();
                if (function1 != null) {
                    function1.invoke(new PSError(new IllegalStateException("Do not forget to pass required credential"),
                        6));
                    return Unit.INSTANCE;
                }
                return null;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns a description response into a MediaInfoModel and delivers it, or hands catchup
     * responses to parseCatchup. Fields are read with optString, so a missing key yields an empty
     * string instead of an exception, and each fallback chain below treats empty text and the
     * literal text "null", in any letter case, as missing.
     */
    private void parseDescriptionResponse(final PsConfigurations config, final Object response) throws JSONException {
        final String res = response instanceof String ? (String) response : null;
        // A non-String response returns here without notifying any listener.
        if (res == null) {
            return;
        }
        // Catchup is handled before any JSON parsing: the raw text and the stream id go to
        // parseCatchup, with a null streamId passed as an empty string. Neither the description
        // listener nor the error listener is called on this path.
        if (config.streamType == PSStreamType.CATCHUP) {
            final String streamId = config.streamId;
            getPsAuthData().parseCatchup(res, streamId != null ? streamId : "", catchupList -> {
                Function1<? super HashMap<String, ArrayList<CatchupShowModel>>, Unit> listener = hCatchupListener;
                if (listener != null) {
                    listener.invoke(catchupList);
                }
                return Unit.INSTANCE;
            });
            return;
        }
        // Text that is not a JSON object throws JSONException, which escapes this method to the
        // callback that rethrows it.
        final JSONObject object = new JSONObject(res);
        final PSStreamType streamType = config.streamType;
        final String streamId = config.streamId;
        MediaInfoModel model;
        // A null stream type skips all parsing and ends in the error report at the bottom.
        if (streamType == null) {
            model = null;
        } else {
            String title;
            // Every field of the model depends on an "info" object; without it the model stays
            // null and the method reports code 6 even if seasons and episodes are present.
            if (object.has("info") && object.get("info") instanceof JSONObject) {
                final JSONObject info = object.getJSONObject("info");
                model = new MediaInfoModel();
                model.setMedia_type(streamType.getNm());
                // For example, info with "tmdb_id":"" and "tmdb":"1399" stores "1399"; if both are
                // empty, the empty fallback value is stored.
                String tmdbId = info.optString("tmdb_id");
                if (tmdbId == null || tmdbId.length() == 0 || StringsKt.equals(tmdbId, "null", true)) {
                    tmdbId = info.optString("tmdb");
                }
                model.setTmdb_id(tmdbId);
                String posterImage = info.optString("movie_image");
                if (posterImage == null || posterImage.length() == 0 || StringsKt.equals(posterImage, "null", true)) {
                    posterImage = info.optString("cover");
                }
                model.setPoster_image(posterImage);
                // Three spellings are tried in order, release_date, releasedate, then releaseDate;
                // the last is stored even when it is empty.
                String releaseDate = info.optString("release_date");
                if (releaseDate == null || releaseDate.length() == 0 || StringsKt.equals(releaseDate, "null", true)) {
                    releaseDate = info.optString("releasedate");
                    if (releaseDate == null || releaseDate.length() == 0 || StringsKt.equals(releaseDate, "null", true)) {
                        releaseDate = info.optString("releaseDate");
                    }
                }
                model.setRelease_date(releaseDate);
                String duration = info.optString("duration");
                if (duration == null || duration.length() == 0 || StringsKt.equals(duration, "null", true)) {
                    duration = info.optString("episode_run_time");
                }
                model.setDuration(duration);
                model.setName(info.optString("name"));
                model.setTitle(info.optString("title"));
                // This title is what parseEpisode matches episode titles against: the model title,
                // or else the name, which may itself be empty; the null check covers a getter
                // returning null.
                title = model.getTitle();
                if (title == null || title.length() == 0 || StringsKt.equals(title, "null", true)) {
                    title = model.getName();
                    if (title == null) {
                        title = "";
                    }
                }
                model.setPlot(info.optString("plot"));
                model.setCasts(info.optString("cast"));
                model.setDirector(info.optString("director"));
                model.setGenre(info.optString("genre"));
                model.setRating(info.optString("rating"));
                model.setYoutube_trailer(info.optString("youtube_trailer"));
                // Only the first backdrop entry is kept: an empty array gives an empty string,
                // while a missing or non-array value gives null.
                final JSONArray backdrop = info.optJSONArray("backdrop_path");
                String backdropPath;
                if (backdrop != null) {
                    backdropPath = backdrop.length() > 0 && backdrop.get(0) != null ? backdrop.get(0).toString() : "";
                } else {
                    backdropPath = null;
                }
                model.setBackdrop_path(backdropPath);
                // Playback links are read only from a "vod" object's "links" object, one entry per
                // key through parseLinks.
                if (object.has("vod") && object.get("vod") instanceof JSONObject) {
                    final JSONObject vod = object.getJSONObject("vod");
                    if (vod.has("links") && vod.get("links") instanceof JSONObject) {
                        model.setPlayingLinkList(parseLinks(vod.getJSONObject("links")));
                    }
                }
            } else {
                title = "";
                model = null;
            }
            // Series details are built only when a stream id is present, and they reach the caller
            // only if "info" produced a model to attach them to.
            if (streamType == PSStreamType.SERIES && streamId != null) {
                // The text form of "seasons" is checked with isEmptyOrNull before get is called,
                // and the value must then be a JSONArray with at least one entry.
                final boolean hasSeasonArray = !StringExtKt.isEmptyOrNull(object.optString("seasons"))
                    && object.get("seasons") instanceof JSONArray && object.getJSONArray("seasons").length() > 0;
                SeriesInfoModel seriesInfo = new SeriesInfoModel();
                seriesInfo.setName(model != null ? model.getName() : null);
                final ArrayList<Seasons> seasonList = new ArrayList<>();
                if (hasSeasonArray) {
                    final JSONArray seasonsArray = object.getJSONArray("seasons");
                    final int length = seasonsArray.length();
                    for (int i = 0; i < length; i++) {
                        // Each entry must be an object; a non-object entry throws JSONException
                        // and ends the whole parse.
                        final JSONObject seasonObject = seasonsArray.getJSONObject(i);
                        final Seasons seasons = new Seasons();
                        seasons.setAir_date(seasonObject.optString("air_date"));
                        seasons.setEpisode_count(seasonObject.optInt("episode_count"));
                        seasons.setId(seasonObject.optString("id"));
                        seasons.setName(seasonObject.optString("name"));
                        seasons.setOverview(seasonObject.optString("overview"));
                        seasons.setSeason_number(seasonObject.optString("season_number"));
                        seasons.setCover(seasonObject.optString("cover"));
                        seasons.setCover_big(seasonObject.optString("cover_big"));
                        // Entries whose season_number equals "0" are skipped from the "seasons"
                        // array; every other season is kept with its listed data.
                        if (!StringsKt.equals(seasons.getSeason_number(), "0", true)) {
                            seasonList.add(seasons);
                        }
                    }
                }
                // Seasons that are only known from the episodes are added as "Temporada <n>"
                if (object.has("episodes")) {
                    // seasonNames holds two labels per listed season, its own name and "Temporada
                    // " followed by its number, so an episode group counts as listed if either
                    // label matches. For example, a listed season numbered "2" and named "Season
                    // 2" blocks the episode key "2" through its second label.
                    final ArrayList<String> seasonNames = new ArrayList<>();
                    for (int i = 0; i < seasonList.size(); i++) {
                        final String name = seasonList.get(i).getName();
                        seasonNames.add(name == null ? "" : name);
                        seasonNames.add("Temporada " + seasonList.get(i).getSeason_number());
                    }
                    final Object episodesValue = object.get("episodes");
                    // Object shape: episodes grouped under season keys. A key whose label is not
                    // yet known adds a season whose number is the key and whose episode count is
                    // the group length.
                    if (episodesValue instanceof JSONObject) {
                        final JSONObject episodesObject = (JSONObject) episodesValue;
                        final ArrayList<String> keyList = new ArrayList<>();
                        final Iterator<String> keys = episodesObject.keys();
                        while (keys.hasNext()) {
                            // Keys are copied into a list first so the groups are walked by index
                            // in the object's key iteration order.
                            keyList.add(keys.next());
                        }
                        for (int i = 0; i < keyList.size(); i++) {
                            final String key = keyList.get(i);
                            final String seasonName = "Temporada " + key;
                            if (!seasonNames.contains(seasonName)) {
                                final JSONArray episodeArray = episodesObject.getJSONArray(key);
                                final Seasons seasons = new Seasons();
                                seasons.setEpisode_count(episodeArray.length());
                                seasons.setSeason_number(key);
                                seasons.setName(seasonName);
                                final int length = episodeArray.length();
                                for (int j = 0; j < length; j++) {
                                    final JSONObject episodeObject = episodeArray.getJSONObject(j);
                                    if (episodeObject.has("info") && episodeObject.get("info") instanceof JSONObject) {
                                        final JSONObject episodeInfo = episodeObject.getJSONObject("info");
                                        // Only the first episode's releasedate can set the air
                                        // date; later episodes are read but change nothing, and a
                                        // first episode without it leaves the air date unset.
                                        if (episodeInfo.has("releasedate") && j == 0) {
                                            seasons.setAir_date(episodeInfo.getString("releasedate"));
                                        }
                                    }
                                }
                                seasonList.add(seasons);
                            }
                        }
                    } else if (episodesValue instanceof JSONArray) {
                        final ArrayList<Episodes> episodesList = new ArrayList<>();
                        final ArrayList<String> seasonNumbers = new ArrayList<>();
                        final JSONArray array = (JSONArray) episodesValue;
                        final int length = array.length();
                        for (int i = 0; i < length; i++) {
                            if (array.get(i) instanceof JSONArray) {
                                final JSONArray episodeArray = array.getJSONArray(i);
                                final int length1 = episodeArray.length();
                                for (int j = 0; j < length1; j++) {
                                    if (episodeArray.get(j) instanceof JSONObject) {
                                        final JSONObject episodeObject = episodeArray.getJSONObject(j);
                                        final Episodes episodes = parseEpisode(episodeObject, streamId, title);
                                        // An episode without "season" is still kept, with no
                                        // season set and no season entry created.
                                        if (episodeObject.has("season")) {
                                            final String season = episodeObject.getString("season");
                                            episodes.setSeason(season);
                                            if (!seasonNumbers.contains(season) && !seasonNames.contains("Temporada " + season)) {
                                                seasonNumbers.add(season);
                                                final Seasons seasons = new Seasons();
                                                seasons.setSeason_number(season);
                                                seasons.setName("Temporada " + season);
                                                seasonList.add(seasons);
                                            }
                                        }
                                        episodesList.add(episodes);
                                    }
                                }
                            }
                        }
                        if (!episodesList.isEmpty()) {
                            seriesInfo.setEpisodesList(episodesList);
                        }
                    }
                }
                seriesInfo.setSeasonList(seasonList);
                // Second pass over "episodes", which sets the episode list the caller receives, in
                // the order of groups and entries in the JSON. If no seasons were found, the
                // series model is first replaced by a fresh one holding only the name, so the
                // earlier lists on it are dropped.
                if (object.has("episodes")) {
                    final Collection<?> currentSeasons = seriesInfo.getSeasonList();
                    if (currentSeasons == null || currentSeasons.isEmpty()) {
                        seriesInfo = new SeriesInfoModel();
                        seriesInfo.setName(model != null ? model.getName() : null);
                    }
                    final ArrayList<Episodes> episodesList = new ArrayList<>();
                    final Object episodesValue = object.get("episodes");
                    // In the object shape every entry must be an object, since getJSONObject
                    // throws otherwise, and a missing "season" becomes an empty string via
                    // optString.
                    if (episodesValue instanceof JSONObject) {
                        final JSONObject episodesObject = (JSONObject) episodesValue;
                        final ArrayList<String> keyList = new ArrayList<>();
                        final Iterator<String> keys = episodesObject.keys();
                        while (keys.hasNext()) {
                            keyList.add(keys.next());
                        }
                        for (int i = 0; i < keyList.size(); i++) {
                            final JSONArray episodeArray = episodesObject.getJSONArray(keyList.get(i));
                            final int length = episodeArray.length();
                            for (int j = 0; j < length; j++) {
                                final JSONObject episodeObject = episodeArray.getJSONObject(j);
                                final Episodes episodes = parseEpisode(episodeObject, streamId, title);
                                episodes.setSeason(episodeObject.optString("season"));
                                episodesList.add(episodes);
                            }
                        }
                    } else if (episodesValue instanceof JSONArray) {
                        // In the array shape, non-array groups and non-object entries are skipped
                        // rather than failing the parse.
                        final JSONArray array = (JSONArray) episodesValue;
                        final int length = array.length();
                        for (int i = 0; i < length; i++) {
                            if (array.get(i) instanceof JSONArray) {
                                final JSONArray episodeArray = array.getJSONArray(i);
                                final int length1 = episodeArray.length();
                                for (int j = 0; j < length1; j++) {
                                    if (episodeArray.get(j) instanceof JSONObject) {
                                        final JSONObject episodeObject = episodeArray.getJSONObject(j);
                                        final Episodes episodes = parseEpisode(episodeObject, streamId, title);
                                        episodes.setSeason(episodeObject.optString("season"));
                                        episodesList.add(episodes);
                                    }
                                }
                            }
                        }
                    }
                    seriesInfo.setEpisodesList(episodesList);
                }
                if (model != null) {
                    model.setSeriesInfoModel(seriesInfo);
                }
            }
        }
        // Delivery needs both a model and a description listener; a parsed model with no
        // description listener falls through to the error listener with code 6 and no throwable,
        // exactly like a missing model.
        if (model != null) {
            final Function1<? super MediaInfoModel, Unit> listener = hDescriptionListener;
            if (listener != null) {
                listener.invoke(model);
                return;
            }
        }
        final Function1<PSError, Unit> function1 = getHErrorListener();
        if (function1 != null) {
            PSErrorNotifier.notifyError(null, 6, function1);
        }
    }

    // Builds an episode from its json object; the season is set by the caller
    private Episodes parseEpisode(final JSONObject episodeObject, final String streamId, final String seriesTitle)
            throws JSONException {
        final Episodes episodes = new Episodes();
        // Series id, series name and category id all take the stream id; the readable series title
        // is stored separately through setSeriesName below.
        episodes.setSeries_id(streamId);
        episodes.setSeries_name(streamId);
        episodes.setCategory_id(streamId);
        // The title field keeps the full text, while episodeNameTitle gets the trimmed form when
        // the series title appears in it, matched case-sensitively. An empty series title is
        // contained in every string, so with no series title every episode title goes through
        // trimSeriesTitle.
        String episodeTitle = episodeObject.optString("title");
        episodes.setTitle(episodeTitle);
        if (StringsKt.contains(episodeTitle, seriesTitle, false)) {
            episodeTitle = StringExtKt.trimSeriesTitle(episodeTitle);
        }
        episodes.setEpisodeNameTitle(episodeTitle);
        episodes.setSeriesName(seriesTitle);
        episodes.setId(episodeObject.optString("id"));
        episodes.setEpisode_num(episodeObject.optString("episode_num"));
        episodes.setContainer_extension(episodeObject.optString("container_extension"));
        episodes.setCustom_sid(episodeObject.optString("custom_sid"));
        episodes.setAdded(episodeObject.optString("added"));
        episodes.setDirect_source(episodeObject.optString("direct_source"));
        // Info fields, including durations and bitrate, are copied as strings; a missing "info"
        // object leaves them unset.
        if (episodeObject.has("info") && episodeObject.get("info") instanceof JSONObject) {
            final JSONObject episodeInfo = episodeObject.getJSONObject("info");
            episodes.setMovie_image(episodeInfo.optString("movie_image"));
            episodes.setPlot(episodeInfo.optString("plot"));
            episodes.setReleasedate(episodeInfo.optString("releasedate"));
            episodes.setRating(episodeInfo.optString("rating"));
            episodes.setDuration_secs(episodeInfo.optString("duration_secs"));
            episodes.setDuration(episodeInfo.optString("duration"));
            episodes.setBitrate(episodeInfo.optString("bitrate"));
        }
        if (episodeObject.has("links") && episodeObject.get("links") instanceof JSONObject) {
            episodes.setPlayingLinkList(parseLinks(episodeObject.getJSONObject("links")));
        }
        return episodes;
    }

    /**
     * Maps each key of the links object to one OSLinkMovieSeriesModel holding the key and its
     * value read as a string, in the object's key iteration order; an empty object gives an empty
     * list.
     */
    private ArrayList<OSLinkMovieSeriesModel> parseLinks(final JSONObject links) throws JSONException {
        final Iterator<String> keys = links.keys();
        final ArrayList<OSLinkMovieSeriesModel> list = new ArrayList<>();
        while (keys.hasNext()) {
            final String keyName = keys.next();
            list.add(new OSLinkMovieSeriesModel(keyName, links.getString(keyName)));
        }
        return list;
    }

    /**
     * Rethrows any throwable without wrapping and without a throws clause at the call site: the
     * cast to T is erased at run time and T is inferred as RuntimeException, so the compiler
     * treats the throw as unchecked. The RuntimeException return type only lets callers write
     * throw sneakyThrow(e); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Cancels the job of the EPG state's scope, if an EPG fetch has cached one, and the job of the
     * repository's scope; calling it resolves the repository from Koin if no request has done so
     * yet. A new launch in a scope whose job is cancelled starts already cancelled. Parse jobs
     * launched in the auth data's scope are not cancelled here.
     */
    public final void cancelPendingOperations() {
        EpgParseState epgParseState = this.epg;
        if (epgParseState != null) {
            JobKt.cancel(epgParseState.scope.getCoroutineContext(),
                new CancellationException("Cancel scope manually when OutOfMemoryException"));
        }
        JobKt.cancel(getPsApiRepository().scope.getCoroutineContext(),
            new CancellationException("Cancel scope manually when OutOfMemoryException"));
    }

    /**
     * Package-visible, unlike the other getters; the first call resolves the object from Koin
     * under the lazy holder's lock, and later calls return the same instance.
     */
    @NotNull
    final PsAuthData getPsAuthData() {
        return psAuthData$delegate.getValue();
    }

    @NotNull
    private final PSApiRepository getPsApiRepository() {
        return psApiRepository$delegate.getValue();
    }

    @NotNull
    private final SessionData getPsData() {
        return psData$delegate.getValue();
    }

    /**
     * Inner builder with no listener fields of its own: it writes them to its enclosing request,
     * so every builder of one request shares those listeners. Each request-kind method overwrites
     * the request and stream type, so the last one called before execute decides the path, while
     * ids set by an earlier call are kept. For example, getDetails(SERIES, "7") followed by
     * fetchData(VOD) runs a VOD data fetch with streamId still "7".
     */
    public final class FetchRequestBuilder implements PSFetchDataRequestBuilder {
        @Nullable
        private PSRequestType hPsRequestType;
        @Nullable
        private PSStreamType hPsStreamType;
        @Nullable
        private String hStreamId;
        @Nullable
        private String hTmdbApiKey;
        @Nullable
        private String hTmdbId;
        @Nullable
        private String hTmdbTitle;

        public FetchRequestBuilder() {
        }

        /**
         * Selects the data-fetch path; which branch runs then also depends on the playlist type
         * read from the session when execute is called.
         */
        @NotNull
        public final PSFetchDataRequest.FetchRequestBuilder fetchData(
                @NotNull final PSStreamType psStreamType) {
            Intrinsics.checkNotNullParameter(psStreamType, "psStreamType");
            hPsRequestType = PSRequestType.FETCH_DATA;
            hPsStreamType = psStreamType;
            return this;
        }

        /**
         * Selects the description path; with a CATCHUP stream type the result arrives as a catchup
         * map through onCatchupResponse instead of a MediaInfoModel.
         */
        @NotNull
        public final PSFetchDataRequest.FetchRequestBuilder getDetails(@NotNull final PSStreamType psStreamType,
                @NotNull final String streamId) {
            Intrinsics.checkNotNullParameter(psStreamType, "psStreamType");
            Intrinsics.checkNotNullParameter(streamId, "streamId");
            hPsRequestType = PSRequestType.GET_DESCRIPTION;
            hPsStreamType = psStreamType;
            hStreamId = streamId;
            return this;
        }

        /**
         * Selects the TMDB path; the title is carried into the configuration, while init checks
         * only the key, id and stream type.
         */
        @NotNull
        public final FetchRequestBuilder getTmdb(@NotNull final PSStreamType psStreamType,
                @NotNull final String tmdbApiKey, @NotNull final String tmdbId,
                @NotNull final String tmdbTitle) {
            Intrinsics.checkNotNullParameter(psStreamType, "psStreamType");
            Intrinsics.checkNotNullParameter(tmdbApiKey, "tmdbApiKey");
            Intrinsics.checkNotNullParameter(tmdbId, "tmdbId");
            Intrinsics.checkNotNullParameter(tmdbTitle, "tmdbTitle");
            hPsRequestType = PSRequestType.GET_TMDB_INFO;
            hPsStreamType = psStreamType;
            hTmdbApiKey = tmdbApiKey;
            hTmdbId = tmdbId;
            hTmdbTitle = tmdbTitle;
            return this;
        }

        @NotNull
        public final PSFetchDataRequest.FetchRequestBuilder onCatchupResponse(
                @NotNull final Function1<? super HashMap<String, ArrayList<CatchupShowModel>>, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            PSFetchDataRequest.this.hCatchupListener = listener;
            return this;
        }

        @NotNull
        public final PSFetchDataRequest.FetchRequestBuilder onDescriptionResponse(
                @NotNull final Function1<? super MediaInfoModel, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            PSFetchDataRequest.this.hDescriptionListener = listener;
            return this;
        }

        /**
         * Stores the listener on the enclosing request, so it also receives errors from a request
         * already executed whose callbacks have not yet fired.
         */
        @Override
        @NotNull
        public PSFetchDataRequest.FetchRequestBuilder onError(
                @NotNull final Function1<? super PSError, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            PSFetchDataRequest.this.setHErrorListener(listener);
            return this;
        }

        /**
         * The listener receives 3 when a data fetch completes, both from the parsers and from the
         * EPG download.
         */
        @Override
        @NotNull
        public PSFetchDataRequest.FetchRequestBuilder onResponse(
                @NotNull final Function1<? super Integer, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            PSFetchDataRequest.this.setHSuccessListener(listener);
            return this;
        }

        @NotNull
        public final FetchRequestBuilder onTmdbResponse(
                @NotNull final Function1<? super TmdbModel, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            PSFetchDataRequest.this.hTmdbListener = listener;
            return this;
        }

        /**
         * Builds a fresh configuration from the builder's current values on each call and runs
         * init on the calling thread; calling execute twice starts two separate requests that
         * report to the same listeners.
         */
        public final void execute() {
            final PsConfigurations psConfigurations = new PsConfigurations(0);
            psConfigurations.requestType = hPsRequestType;
            psConfigurations.streamType = hPsStreamType;
            psConfigurations.streamId = hStreamId;
            psConfigurations.tmdbApiKey = hTmdbApiKey;
            psConfigurations.tmdbId = hTmdbId;
            psConfigurations.tmdbTitle = hTmdbTitle;
            init(psConfigurations);
        }
    }

    /**
     * The stored function accepts PSError or a supertype, so calling the narrowed view with a
     * PSError is valid; the suppression covers the generic cast.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public final Function1<PSError, Unit> getHErrorListener() {
        return (Function1<PSError, Unit>) PSFetchDataRequest.this.hErrorListener;
    }

    /**
     * Also used by the builder's onError; passing null silences error reporting for all paths.
     */
    public final void setHErrorListener(
            @Nullable final Function1<? super PSError, Unit> psErrorUnitFunction1) {
        PSFetchDataRequest.this.hErrorListener = psErrorUnitFunction1;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final Function1<Integer, Unit> getHSuccessListener() {
        return (Function1<Integer, Unit>) PSFetchDataRequest.this.hSuccessListener;
    }

    /**
     * Also used by the builder's onResponse; passing null silences success reporting for all
     * paths.
     */
    public final void setHSuccessListener(
            @Nullable final Function1<? super Integer, Unit> integerUnitFunction1) {
        PSFetchDataRequest.this.hSuccessListener = integerUnitFunction1;
    }

    @Override
    @NotNull
    public Koin getKoin() {
        // Uses the KoinComponent default, which returns the global Koin context; every lazy lookup
        // in this class and the EPG state lookup go through its root scope.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
