/*
 * Builds ApiFeatureRequests from kb.m_2 module APIs and submits them through the kb.j_2 base
 * client. Each operation first builds its request; if that request holds no features, the
 * operation returns an already completed task with a default result and makes no call. Otherwise
 * it configures an lb.q_2 builder with zav.zaa, a numeric key of its own, usually an urgency flag,
 * and an operation-specific callback object, then runs it with doRead. f() can instead register a
 * listener, linking that registration to the returned task through a shared AtomicReference.
 */
package module;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.base.zav;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ModuleInstallClient extends kb.j_2 implements tb.d_2 {
    public static final int DEFAULT_CAPABILITY = 0;
    public static final kb.a_2.g_2 CLIENT_KEY = new kb.a_2.g_2();
    public static final kb.a_2.a_3 CLIENT_CALLBACKS = new t_2();
    public static final kb.a_2 API;

    static {
        API = new kb.a_2("ModuleInstall.API", CLIENT_CALLBACKS, CLIENT_KEY);
    }

    public ModuleInstallClient(Activity activity) {
        super(activity, API, kb.a_2.d_2.m0, kb.j_2.a_2.c);
    }

    public ModuleInstallClient(Context context) {
        super(context, API, kb.a_2.d_2.m0, kb.j_2.a_2.c);
    }

    /**
     * The ob.y_2 checks carry messages for a null array, an empty array and a null element; a
     * request can still end up empty when the modules given contribute no features.
     */
    public static final ApiFeatureRequest buildRequest(boolean urgent, kb.m_2... moduleApis
    ) {
        ob.y_2.m(moduleApis, "Requested APIs must not be null.");
        ob.y_2.b(moduleApis.length > 0, "Please provide at least one OptionalModuleApi.");
        int length = moduleApis.length;

        for (int i = 0; i < length; ++i) {
            ob.y_2.m(moduleApis[i], "Requested API must not be null.");
        }

        return ApiFeatureRequest.createFromFeatures(Arrays.asList(moduleApis), urgent);
    }

    @Override
    public final nc.m_2<tb.b_2> a(kb.m_2... moduleApis) {
        ApiFeatureRequest request = buildRequest(false, moduleApis);
        if (request.getApiFeatures().isEmpty()) {
            // An empty request completes at once with tb.b_2(true, 0), and no call is made.
            return nc.p_2.g(new tb.b_2(true, 0));
        } else {
            lb.q_2.a_2 builder = lb.q_2.a();
            builder.e(zav.zaa);
            builder.f(27301);
            builder.d(false);
            builder.c(new s_2(this, request));
            return this.doRead(builder.a());
        }
    }

    @Override
    public final nc.m_2<Void> b(kb.m_2... moduleApis) {
        ApiFeatureRequest request = buildRequest(false, moduleApis);

        nc.m_2 task;
        if (request.getApiFeatures().isEmpty()) {
            task = nc.p_2.g(null);
        } else {
            lb.q_2.a_2 builder = lb.q_2.a();
            builder.e(zav.zaa);
            builder.f(27303);
            builder.d(false);
            builder.c(new o_2(this, request));
            task = this.doRead(builder.a());
        }

        return task;
    }

    @Override
    public final nc.m_2<tb.e_2> d(kb.m_2... moduleApis) {
        // Unlike a, b and g, this builds its request with urgent set, and it never calls
        // builder.d.
        ApiFeatureRequest request = buildRequest(true, moduleApis);

        nc.m_2 task;
        if (request.getApiFeatures().isEmpty()) {
            task = nc.p_2.g(new tb.e_2(null));
        } else {
            lb.q_2.a_2 builder = lb.q_2.a();
            builder.e(zav.zaa);
            builder.f(27307);
            builder.c(new p_2(this, request));
            task = this.doRead(builder.a());
        }

        return task;
    }

    @Override
    public final nc.m_2<Boolean> e(tb.a_2 callback) {
        // Unregisters under the tb.a_2 simple-name key that f() also uses when registering, so
        // both places must keep the same key string.
        return this.doUnregisterEventListener(com.google.android.gms.common.api.internal.g_2.c(callback, tb.a_2.class.getSimpleName()), 27306);
    }

    @Override
    public final nc.m_2<tb.g_2> f(tb.f_2 request
    ) {
        nc.m_2 task;
        // fromRequest always sets urgent on the request object, while builder.d below takes the
        // caller's request.e() value.
        ApiFeatureRequest moduleRequest = ApiFeatureRequest.fromRequest(request);
        tb.a_2 listener = request.b();
        Executor executor = request.c();
        boolean urgent = request.e();
        if (moduleRequest.getApiFeatures().isEmpty()) {
            task = nc.p_2.g(new tb.g_2(0));
        } else if (listener == null) {
            lb.q_2.a_2 builder = lb.q_2.a();
            builder.e(zav.zaa);
            builder.d(urgent);
            builder.f(27304);
            builder.c(new r_2(this, moduleRequest));
            task = this.doRead(builder.a());
        } else {
            ob.y_2.l(listener);
            com.google.android.gms.common.api.internal.f_2 libRegistration;
            // With no executor, the base client's registerListener creates the registration;
            // otherwise g_2.b builds it with the given executor.
            if (executor == null) {
                libRegistration = this.registerListener(listener, tb.a_2.class.getSimpleName());
            } else {
                libRegistration = com.google.android.gms.common.api.internal.g_2.b(listener, executor, tb.a_2.class.getSimpleName());
            }

            ListenerRegistration registration = new ListenerRegistration(libRegistration);
            // resultRef is passed to both l_2 and n_2, giving the registration callback and the
            // continuation on the returned task one shared slot.
            AtomicReference resultRef = new AtomicReference<>();
            l_2 listenerCallback = new l_2(this, resultRef, listener, moduleRequest, registration);
            // m_2 receives the same ListenerRegistration wrapper that l_2 gets.
            m_2 unregisterCallback = new m_2(this, registration);
            com.google.android.gms.common.api.internal.i_2.a_2 builder = com.google.android.gms.common.api.internal.i_2.a();
            builder.h(libRegistration);
            builder.e(zav.zaa);
            builder.d(urgent);
            builder.c(listenerCallback);
            builder.g(unregisterCallback);
            builder.f(27305);
            // The task from doRegisterEventListener is passed through x with n_2, and that result
            // is what f() returns.
            task = this.doRegisterEventListener(builder.a()).x(new n_2(resultRef));
        }

        return task;
    }

    @Override
    public final nc.m_2<Void> g(kb.m_2... moduleApis) {
        ApiFeatureRequest request = buildRequest(false, moduleApis);

        nc.m_2 task;
        if (request.getApiFeatures().isEmpty()) {
            // As in b(), an empty request completes with a null result.
            task = nc.p_2.g(null);
        } else {
            lb.q_2.a_2 builder = lb.q_2.a();
            builder.e(zav.zaa);
            builder.f(27302);
            builder.d(false);
            builder.c(new q_2(this, request));
            task = this.doRead(builder.a());
        }

        return task;
    }
}
