/*
 * A Runnable that runs the executor branch of QueryInfo.generate. run builds a zzbzr from the
 * stored context, request and options config, with null config when the options are null. It then
 * passes the callback to zzb, the same steps as the direct branch.
 */
package app.ads.query;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbzr;

import request.AdRequest;
import request.AdRequestOptions;

public final class QueryInfoTask implements Runnable {

    public final Context context;

    public final AdRequest request;

    /**
     * May be null; run then passes a null config to zzbzr.
     */
    public final AdRequestOptions signals;

    public final GenerateCallback callback;

    @Override
    public final void run() {

        Context context = this.context;
        AdRequest request = this.request;
        AdRequestOptions signals = this.signals;
        GenerateCallback callback = this.callback;
        zzbzr generator = new zzbzr(context, request, signals == null ? null : signals.getConfig());
        generator.zzb(callback);
    }

    public QueryInfoTask(Context context, AdRequest request, AdRequestOptions signals, GenerateCallback callback) {
        this.context = context;
        this.request = request;
        this.signals = signals;
        this.callback = callback;
    }
}
