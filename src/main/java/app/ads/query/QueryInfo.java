/*
 * Wraps a QueryInfoImpl to expose its query id, token and signals, and starts generation of new
 * QueryInfo results. generate first calls zzbiy.zzc(context). If zzbkm.zzk and the ClientSettings
 * flag zzbiy.zziG are both true, it submits a QueryInfoTask to the zzcgc.zzb executor. Otherwise
 * it builds a zzbzr and calls zzb itself. Both paths pass the options' config, or null when no
 * options are given, and the outcome arrives through the GenerateCallback.
 */
package app.ads.query;

import android.content.Context;
import android.os.Bundle;

import annotation.Keep;

import com.google.android.gms.internal.ads.zzbiy;
import com.google.android.gms.internal.ads.zzbkm;
import com.google.android.gms.internal.ads.zzbzr;
import com.google.android.gms.internal.ads.zzcgc;

import nullness.NonNull;
import nullness.Nullable;

import client.ClientSettings;
import client.QueryInfoImpl;

import request.AdRequest;
import request.AdRequestOptions;

/**
 * Обёртка над QueryInfoImpl: идентификатор запроса, токен и сигналы.
 */
@Keep
public class QueryInfo {

    /**
     * Every getter below reads from this field, so a null impl makes getQueryId, getQueryToken and
     * getSignals throw NullPointerException.
     */
    public final QueryInfoImpl impl;

    public QueryInfo(QueryInfoImpl queryInfoImpl) {
        this.impl = queryInfoImpl;
    }


    /**
     * Запускает генерацию сигналов; при включённых флагах — через исполнитель zzcgc.zzb.
     */
    @Keep
    public static void generate(@NonNull Context context, @NonNull AdRequest adRequest, @Nullable AdRequestOptions adRequestOptions, @NonNull GenerateCallback generateCallback) {

        zzbiy.zzc(context);

        // If either flag is false, generate creates zzbzr and calls zzb from the caller's thread
        // instead of using the executor.
        if ((Boolean) zzbkm.zzk.zze() && (Boolean) ClientSettings.getInstance().zzb(zzbiy.zziG)) {

            zzcgc.zzb.execute(new QueryInfoTask(context, adRequest, adRequestOptions, generateCallback));

        } else {

            zzbzr generator = new zzbzr(context, adRequest, adRequestOptions == null ? null : adRequestOptions.getConfig());
            generator.zzb(generateCallback);
        }
    }

    @Keep
    @NonNull
    public String getQueryId() {
        return this.impl.getQueryId();
    }

    @Keep
    @NonNull
    public String getQueryToken() {
        return this.impl.getQueryToken();
    }

    @Keep
    @NonNull
    public Bundle getSignals() {
        return this.impl.getSignals();
    }

    @NonNull
    public final QueryInfoImpl getImpl() {
        return this.impl;
    }
}
