/*
 * Builds one shared holder at class load, creating three service objects in its constructor. The
 * static getters always read from that shared instance, never from any other holder made with the
 * public constructor.
 */
package ads.client;

import com.google.android.gms.internal.ads.zzbir;
import com.google.android.gms.internal.ads.zzbis;
import com.google.android.gms.internal.ads.zzbiw;

public final class ServiceHolder {
    /**
     * Built eagerly when the class initializes, so the three services exist before the first
     * getter call.
     */
    public static final ServiceHolder instance = new ServiceHolder();
    public final zzbir primaryService;
    public final zzbis secondaryService;
    public final zzbiw tertiaryService;

    public ServiceHolder() {
        zzbir primary = new zzbir();
        zzbis secondary = new zzbis();
        zzbiw tertiary = new zzbiw();
        this.primaryService = primary;
        this.secondaryService = secondary;
        this.tertiaryService = tertiary;
    }

    public static zzbir getPrimaryService() {
        return instance.primaryService;
    }

    public static zzbis getSecondaryService() {
        return instance.secondaryService;
    }

    public static zzbiw getTertiaryService() {
        return instance.tertiaryService;
    }
}
