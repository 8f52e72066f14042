/*
 * Logs in with a username and password against the configured DNS list, taking one of two paths.
 * If the configuration names a DNS entry, it finds the first entry with that title. It then points
 * the shared PsConfigurations at that entry's URL and id, sets the login type to LOGIN_WITH_CODE,
 * and calls the repository login with a PSLoginRequest$init$10$2$2$1 callback. If no name is set,
 * it builds one DnsInfoModel per DNS entry and launches a DnsLoopingCall coroutine, which reports
 * back through PSLoginRequest$init$10$1$1.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import api.repository.DnsInfoModel;
import api.repository.DnsLoopingCall;
import api.repository.PSApiRepository;

import com.cylalix.stream.models.DnsModel;
import com.cylalix.stream.purplesdk.sdkmodels.PSError;
import com.cylalix.stream.purplesdk.sdknums.PSLoginType;

import app.welnotia.PsConfigurations;

import okhttp3.MultipartBody;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.json.models.UrlBuilder;

@SourceDebugExtension("SMAP\nPSLoginRequest.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PSLoginRequest.kt\ncom/ctv/stream/purplesdk/sdkrequest/PSLoginRequest$init$10\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1076:1\n1#2:1077\n*E\n")
public final class PSLoginRequest$DnsCredentialLambda extends Lambda implements Function2 {
    /**
     * Configuration shared with the callbacks; invoke writes the login type, base URL and playlist
     * id into it before any callback reads it.
     */
    public final PsConfigurations $builder;
    public final PSLoginRequest this$0;

    public PSLoginRequest$DnsCredentialLambda(PsConfigurations builder, PSLoginRequest request) {
        // Arity 2: invoked with the username and then the password.
        super(2);
        this.$builder = builder;
        this.this$0 = request;
    }

    @Override
    public final Object invoke(Object usernameValue, Object pwdValue) {
        Object obj;
        DnsModel item;
        String username = (String) usernameValue;
        String pwd = (String) pwdValue;
        // Both arguments must be non-null Strings; a null throws before any lookup or network call
        // starts.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        PsConfigurations builder = this.$builder;
        String dnsName = builder.dnsName;
        // A non-null dnsName selects one named entry; a null name falls through to trying every
        // entry in turn.
        if (dnsName != null) {
            PSLoginRequest request = this.this$0;
            // Look up the DNS entry whose title matches the configured DNS name
            Iterator<DnsModel> iterator = request.getPsData().dnsData.getDnsArray().iterator();
            // Linear search: item ends as the first entry whose title equals dnsName, or null when
            // none matches or the list is empty. For titles [A, B, B] and dnsName B, the second
            // element is picked.
            while (true) {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }
                item = iterator.next();
                if (Intrinsics.areEqual(dnsName, item.getMDnsTitle())) {
                    break;
                }
            }
            if (item != null) {
                // All three fields must be set before repository.login, which receives this same
                // builder.
                builder.loginType = PSLoginType.LOGIN_WITH_CODE;
                builder.baseUrl = item.getMUrl();
                builder.playlistId = item.getMDnsId();
                PSApiRepository repository = request.getPsApiRepository();
                PSLoginRequest$init$10$2$2$1 callback = new PSLoginRequest$init$10$2$2$1(request, builder);
                repository.login(builder, callback);
                obj = Unit.INSTANCE;
            } else {
                // No entry matched: error code 11 is reported when an error listener exists, and
                // otherwise obj stays null.
                Function1 errorListener = request.hErrorListener;
                if (errorListener != null) {
                    PSErrorNotifier.notifyError(null, 11, errorListener);
                    obj = Unit.INSTANCE;
                } else {
                    obj = null;
                }
            }
            if (obj == null) {
                Function1 errorListener = this.this$0.hErrorListener;
                if (errorListener != null) {
                    errorListener.invoke(new PSError(new IllegalStateException("Do not forget to pass required credential"), 6));
                    return Unit.INSTANCE;
                }
                obj = null;
            }
            return obj;
        }
        // Fallback path: the list keeps the DNS array's order and index records each position, so
        // entries [X, Y] become DnsInfoModel indexes 0 and 1.
        ArrayList<DnsInfoModel> dnsList = new ArrayList<>();
        PSLoginRequest request = this.this$0;
        // One login form is built once and shared by every DnsInfoModel in the list.
        MultipartBody client = UrlBuilder.loginForm(username, pwd);
        int index = 0;
        for (DnsModel model : request.getPsData().dnsData.getDnsArray()) {
            dnsList.add(new DnsInfoModel(index, UrlBuilder.playerApiUrl(model.getMUrl()), client, UrlBuilder.credentialsUrl(model.getMUrl(), username, pwd), model.getMDnsId()));
            index++;
        }
        PSApiRepository repository = request.getPsApiRepository();
        PSLoginRequest$init$10$1$1 callback = new PSLoginRequest$init$10$1$1(builder, request);
        Intrinsics.checkNotNullParameter(dnsList, "dnsList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The call is launched on the repository's coroutine scope and invoke returns at once.
        // Login results arrive later through the callback, not through this return value.
        BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DnsLoopingCall(dnsList, repository, callback));
        return Unit.INSTANCE;
    }
}
