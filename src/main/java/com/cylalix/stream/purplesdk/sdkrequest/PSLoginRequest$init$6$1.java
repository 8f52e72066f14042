package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel;
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel;

import app.parse.PsAuthData;

import app.welnotia.PsConfigurations;

import app.json.models.JsonExtKt;

import gr.d_2;
import gr.e_2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

import qo.l_2;

import ro.l0_2;

import api.repository.DnsInfoModel;
import sdk.SdkCallback;

import tn.m2_2;

/**
 * SDK callback that reads the device IP from the response and hands it to [IpLoginCallback].
 */
public final class PSLoginRequest$init$6$1 implements SdkCallback {

    public final PSLoginRequest this$0;
    public final PsConfigurations $builder;
    public final String $deviceCode;
    public final String $appName;

    public PSLoginRequest$init$6$1(PSLoginRequest pSLoginRequest, PsConfigurations psConfigurations, String str, String str2) {
        this.this$0 = pSLoginRequest;
        this.$builder = psConfigurations;
        this.$deviceCode = str;
        this.$appName = str2;
    }

    /**
     * The remaining SDK callbacks only check their arguments for null; this request uses just the
     * response and error paths.
     */
    @Override
    public void onSdkCategory(@d_2 ArrayList<CategoryModel> arrayList) {
        l0_2.p(arrayList, "categories");
    }

    @Override
    public void onSdkError(@d_2 Throwable th) {
        l0_2.p(th, "t");
        PSLoginRequest pSLoginRequest = this.this$0;
        l0_2.p(th, "t");
        l_2 function1 = pSLoginRequest.hErrorListener;
        if (function1 != null) {
            // Transport failures are reported with code 1, unlike the code 0 used for a missing
            // IP.
            PSErrorNotifier.notifyError(th, 1, function1);
        }
    }

    @Override
    public void onSdkResponse(@e_2 Object obj) {
        PSLoginRequest pSLoginRequest = this.this$0;
        PsAuthData psAuthData = pSLoginRequest.getPsAuthData();
        l_2 ipCallback = new IpLoginCallback(this.this$0, this.$builder, this.$deviceCode, this.$appName);
        Objects.requireNonNull(psAuthData);
        l0_2.p(ipCallback, "onCallback");
        try {
            String str = null;
            if (obj instanceof String) {
                str = (String) obj;
            }
            m2_2 unit = null;
            if (str != null) {
                // The value stored under "ip" goes to the callback as is; an empty value is
                // rejected there, not here.
                ipCallback.invoke(JsonExtKt.getString(new JSONObject(str), "ip"));
                unit = m2_2.a;
            }
            // unit stays null only when the response was not a String, which routes that case into
            // the empty-IP path.
            if (unit == null) {
                ipCallback.invoke("");
            }
        } catch (Exception e) {
            ipCallback.invoke("");
        }
    }

    @Override
    public void onSdkResponseInInputStream(@d_2 InputStream inputStream) {
        l0_2.p(inputStream, "inputStream");
    }

    @Override
    public void onSdkResponseWithDns(@e_2 Object obj, @d_2 DnsInfoModel dnsInfoModel) {
        l0_2.p(dnsInfoModel, "dnsInfoModel");
    }

    @Override
    public void onSdkToken(@d_2 String str) {
        l0_2.p(str, "token");
    }

    @Override
    public void onSdkVpnResponse(@d_2 VpnModel vpnModel) {
        l0_2.p(vpnModel, "vpn");
    }
}
