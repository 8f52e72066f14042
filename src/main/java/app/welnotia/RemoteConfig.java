/*
 * Holds the remote-config parameters (config URL, app name, app code, application ID and debug
 * flag) as a mutable value object with field-by-field equals, hashCode and toString.
 */
package app.welnotia;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the remote configuration parameters.
 */
public final class RemoteConfig {
    // configuration URL
    @Nullable
    public String configUrl;

    //application display name
    @Nullable
    public String appName;

    //application code
    @Nullable
    public String appCode;

    //application id.
    @Nullable
    public String applicationId;

    //debug flag
    public boolean isDebug;

    public RemoteConfig() {
        this(0);
    }

    /**
     * The int argument is ignored; all strings start null and isDebug starts false.
     */
    public RemoteConfig(int unused) {
        this(null, null, null, null, false);
    }

    /**
     * Creates the configuration with the provided parameters.
     *
     * @param configUrl configuration URL.
     * @param appName name of the app.
     * @param appCode code of the app.
     * @param applicationId id of the current application.
     * @param isDebug debug flag of the app.
     */

    public RemoteConfig( @Nullable String configUrl, @Nullable String appName, @Nullable String appCode, @Nullable String applicationId, boolean isDebug) {
        this.configUrl = configUrl;
        this.appName = appName;
        this.appCode = appCode;
        this.applicationId = applicationId;
        this.isDebug = isDebug;
    }

    /**
     * Strings are compared with Intrinsics.areEqual, so two nulls match. The fields are public, so
     * the result changes if they are reassigned.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this==other) {
            return true;
        }
        if (!(other instanceof RemoteConfig)) {
            return false;
        }
        RemoteConfig remoteConfig = (RemoteConfig)other;
        return Intrinsics.areEqual(this.configUrl, remoteConfig.configUrl) &&
                Intrinsics.areEqual(this.appName, remoteConfig.appName) &&
                Intrinsics.areEqual(this.appCode, remoteConfig.appCode) &&
                Intrinsics.areEqual(this.applicationId, remoteConfig.applicationId) &&
                this.isDebug == remoteConfig.isDebug;
    }

    /**
     * Combines the fields in declaration order and multiplies by 31 between terms, with null
     * strings counting 0 and isDebug counting 1 or 0. Example: with all strings null the value
     * before the flag is 0, so the result is 1 when isDebug is true and 0 when it is false.
     */
    @Override
    public int hashCode() {
        String hAppUrl = this.configUrl;
        int result = (hAppUrl==null?0:((Object)hAppUrl).hashCode());
        String hAppName = this.appName;
        result = ((result*31 + (hAppName==null?0:((Object)hAppName).hashCode()))*31 + (this.appCode==null?0:((Object)this.appCode).hashCode()))*31 + (this.applicationId==null?0:((Object)this.applicationId).hashCode());
        int n = this.isDebug?1:0;
        return result*31 + (n!=0?1:n);
    }

    /**
     * The text is labelled PSRemoteConfigurations with h-prefixed field names, not with the class
     * name.
     */
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("PSRemoteConfigurations(hConfigUrl=").append(this.configUrl).append(", hAppName=").append(this.appName).append(", hAppCode=").append(this.appCode).append(", hApplicationId=").append(this.applicationId).append(", hIsDebug=");
        StringBuilder stringBuilder2 = stringBuilder;
        return stringBuilder2.append(this.isDebug).append(')').toString();
    }
}
