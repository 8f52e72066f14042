/*
 * Holds one set of SDK connection and login settings as a mutable value object: request, login and
 * stream types, server URLs, credentials, MAC details, TMDB lookup fields, playlist identity and
 * connection type. Instances come from the full constructor, or from the no-argument one, which
 * fills every field with null, false, 0L or PSConnectionType.DEFAULT. equals, hashCode and
 * toString all cover the same 32 constructor fields in constructor order, so code and
 * isCurrentLogin play no part in them. Most fields are public and writable, so an instance's
 * equality and hash change whenever one of those fields is reassigned, which matters if it is used
 * as a map key or set member.
 */
package app.welnotia;

import com.cylalix.stream.purplesdk.sdknums.PSConnectionType;
import com.cylalix.stream.purplesdk.sdknums.PSLoginType;
import com.cylalix.stream.purplesdk.sdknums.PSPlaylistType;
import com.cylalix.stream.purplesdk.sdknums.PSStreamType;
import com.cylalix.stream.purplesdk.sdkrequest.PSRequestType;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each getter below returns its field as is, with no copying or defaulting, so reading the getter
 * and reading the public field give the same value.
 */
public final class PsConfigurations {

    /**
     * Starts null unless a constructor argument sets it; in equals it is compared with ==, and in
     * hashCode a null counts 0.
     */
    public PSRequestType requestType = null;

    public PSLoginType loginType = null;

    public PSStreamType streamType = null;

    public String baseUrl = null;

    public String epgUrl = null;

    public String username = null;

    public String password = null;

    public String playlistName = null;

    public boolean isDefaultLogin = false;

    public boolean isLogin = false;

    public String token = null;

    public String streamId = null;

    public String tmdbApiKey = null;

    public String tmdbId = null;

    public String tmdbTitle = null;

    public String loginCode = null;

    public String macAddress = null;

    public String macKey = null;

    public String ipAddress = null;

    public String deviceType = null;

    public String appName = null;

    public String macType = null;

    /**
     * applicationId, appCode and isDebug are final, so only the full constructor can set them; an
     * instance from the no-argument constructor keeps null, null and false for good.
     */
    public final String applicationId;

    public final String appCode;

    public final boolean isDebug;

    public String dnsName = null;

    public String playlistId = null;

    public String userId = null;

    public String userPin = null;

    /**
     * The code of a code, QR, DNS-code or device login, and whether the login is to become the
     * default profile (setAsDefaultProfile). Set by the login builders only; equals, hashCode and
     * toString leave them out.
     */
    public String code = null;

    /**
     * No constructor sets isCurrentLogin, and equals, hashCode and toString never read it, so two
     * instances that differ only here compare equal and hash alike.
     */
    public boolean isCurrentLogin = false;

    public PSPlaylistType playlistType = null;

    /**
     * Compared by value with != in equals, and handed to HashCodes.addLong as the last term before
     * connectionType in hashCode.
     */
    public long uid = 0L;

    /**
     * Must stay non-null: hashCode calls connectionType.hashCode() with no null check, so a null
     * here would throw NullPointerException there.
     */
    @NotNull
    public PSConnectionType connectionType = PSConnectionType.DEFAULT;

    /**
     * Assigns each argument straight to its field with no checks, and nulls pass through. The
     * parameter order is the order that equals, hashCode and toString follow; a field added here
     * but left out of equals and hashCode would let instances that differ in it compare equal.
     */
    public PsConfigurations(@Nullable PSRequestType requestType, @Nullable PSLoginType loginType, @Nullable PSStreamType streamType, @Nullable String baseUrl, @Nullable String epgUrl, @Nullable String username, @Nullable String password, @Nullable String playlistName, boolean isDefaultLogin, boolean isLogin, @Nullable String token, @Nullable String streamId, @Nullable String tmdbApiKey, @Nullable String tmdbId, @Nullable String tmdbTitle, @Nullable String loginCode, @Nullable String macAddress, @Nullable String macKey, @Nullable String ipAddress, @Nullable String deviceType, @Nullable String appName, @Nullable String macType, @Nullable String applicationId, @Nullable String appCode, boolean isDebug,  @Nullable String dnsName, @Nullable String playlistId, @Nullable String userId, @Nullable String userPin, @Nullable PSPlaylistType playlistType, long uid, @NotNull  PSConnectionType connectionType) {
        this.requestType = requestType;
        this.loginType = loginType;
        this.streamType = streamType;
        this.baseUrl = baseUrl;
        this.epgUrl = epgUrl;
        this.username = username;
        this.password = password;
        this.playlistName = playlistName;
        this.isDefaultLogin = isDefaultLogin;
        this.isLogin = isLogin;
        this.token = token;
        this.streamId = streamId;
        this.tmdbApiKey = tmdbApiKey;
        this.tmdbId = tmdbId;
        this.tmdbTitle = tmdbTitle;
        this.loginCode = loginCode;
        this.macAddress = macAddress;
        this.macKey = macKey;
        this.ipAddress = ipAddress;
        this.deviceType = deviceType;
        this.appName = appName;
        this.macType = macType;
        this.applicationId = applicationId;
        this.appCode = appCode;
        this.isDebug = isDebug;
        this.dnsName = dnsName;
        this.playlistId = playlistId;
        this.userId = userId;
        this.userPin = userPin;
        this.playlistType = playlistType;
        this.uid = uid;
        this.connectionType = connectionType;
    }

    /**
     * Delegates through the int overload so both constructors produce the same all-default
     * instance.
     */
    public PsConfigurations() {
        this(0);
    }

    /**
     * The int argument is ignored; every reference field becomes null, every boolean false, uid 0L
     * and connectionType PSConnectionType.DEFAULT.
     */
    public PsConfigurations(int unused) {
        this(null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 0L, PSConnectionType.DEFAULT);
    }

    /**
     * Plain field read, so a field that was never set comes back as null.
     */
    @Nullable
    public final String getAppName() {
        return this.appName;
    }

    @Nullable
    public final String getBaseUrl() {
        return this.baseUrl;
    }

    @Nullable
    public final String getLoginCode() {
        return this.loginCode;
    }

    @Nullable
    public final String getPassword() {
        return this.password;
    }

    @Nullable
    public final String getPlaylistId() {
        return this.playlistId;
    }

    /**
     * Folds the 32 fields with the multiply-by-31 scheme: the running value starts as
     * requestType's hash times 31, then each later field's hash is added and the sum multiplied by
     * 31, with null references counting 0. Example: with a requestType hash of r and a loginType
     * hash of l, the value after two steps is (r*31 + l)*31. Int arithmetic wraps on overflow, and
     * the result only has to agree with equals.
     */
    public final int hashCode() {
        PSRequestType pSRequestType = this.requestType;
        int i = 0;
        int iHashCode2 = (pSRequestType == null ? 0 : pSRequestType.hashCode()) * 31;
        PSLoginType pSLoginType = this.loginType;
        int iHashCode3 = (iHashCode2 + (pSLoginType == null ? 0 : pSLoginType.hashCode())) * 31;
        PSStreamType pSStreamType = this.streamType;
        int iHashCode4 = (iHashCode3 + (pSStreamType == null ? 0 : pSStreamType.hashCode())) * 31;
        String str = this.baseUrl;
        int iHashCode5 = (iHashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.epgUrl;
        int iHashCode6 = (iHashCode5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.username;
        int iHashCode7 = (iHashCode6 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.password;
        int iHashCode8 = (iHashCode7 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.playlistName;
        int iHashCode9 = (iHashCode8 + (str5 == null ? 0 : str5.hashCode())) * 31;
        // A true flag adds 1 and false adds 0; isLogin and isDebug are folded the same way further
        // down.
        boolean z = this.isDefaultLogin;
        int i3 = z ? 1 : 0;
        if (i3 != 0) {
            i3 = 1;
        }
        int iHashCode10 = (iHashCode9 + i3) * 31;
        boolean z2 = this.isLogin;
        int i4 = z2 ? 1 : 0;
        if (i4 != 0) {
            i4 = 1;
        }
        int iHashCode11 = (iHashCode10 + i4) * 31;
        String str6 = this.token;
        int iHashCode12 = (iHashCode11 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.streamId;
        int iHashCode13 = (iHashCode12 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.tmdbApiKey;
        int iHashCode14 = (iHashCode13 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.tmdbId;
        int iHashCode15 = (iHashCode14 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.tmdbTitle;
        int iHashCode16 = (iHashCode15 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.loginCode;
        int iHashCode17 = (iHashCode16 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.macAddress;
        int iHashCode18 = (iHashCode17 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.macKey;
        int iHashCode19 = (iHashCode18 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.ipAddress;
        int iHashCode20 = (iHashCode19 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.deviceType;
        int iHashCode21 = (iHashCode20 + (str15 == null ? 0 : str15.hashCode())) * 31;
        String str16 = this.appName;
        int iHashCode22 = (iHashCode21 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.macType;
        int iHashCode23 = (iHashCode22 + (str17 == null ? 0 : str17.hashCode())) * 31;
        String str18 = this.applicationId;
        int iHashCode24 = (iHashCode23 + (str18 == null ? 0 : str18.hashCode())) * 31;
        String str19 = this.appCode;
        int iHashCode25 = (iHashCode24 + (str19 == null ? 0 : str19.hashCode())) * 31;
        boolean z3 = this.isDebug;
        int i5 = z3 ? 1 : 0;
        if (i5 != 0) {
            i5 = 1;
        }
        int iHashCode26 = (iHashCode25 + i5) * 31;
        String str20 = this.dnsName;
        int iHashCode27 = (iHashCode26 + (str20 == null ? 0 : str20.hashCode())) * 31;
        String str21 = this.playlistId;
        int iHashCode28 = (iHashCode27 + (str21 == null ? 0 : str21.hashCode())) * 31;
        String str22 = this.userId;
        int iHashCode29 = (iHashCode28 + (str22 == null ? 0 : str22.hashCode())) * 31;
        String str23 = this.userPin;
        int iHashCode30 = (iHashCode29 + (str23 == null ? 0 : str23.hashCode())) * 31;
        // playlistType is added through the preset i, which stays 0 when playlistType is null.
        PSPlaylistType pSPlaylistType = this.playlistType;
        if (pSPlaylistType != null) {
            i = pSPlaylistType.hashCode();
        }
        // For a default instance every earlier term is 0, so addLong receives uid 0L and a running
        // value of 0; connectionType's hash is then added with no further multiply.
        int iE = HashCodes.addLong(this.uid, (iHashCode30 + i) * 31, 31);
        return iE + this.connectionType.hashCode();
    }

    @Nullable
    public final PSLoginType getLoginType() {
        return this.loginType;
    }

    @Nullable
    public final String getPlaylistName() {
        return this.playlistName;
    }

    @Nullable
    public final String getToken() {
        return this.token;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    /**
     * Checks the fields in the same order as hashCode and returns false at the first mismatch. The
     * request, login, stream, playlist and connection types are compared with ==, while strings go
     * through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
     */
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!(other instanceof PsConfigurations)) {
            return false;
        }
        PsConfigurations psConfigurations = (PsConfigurations)other;
        if (this.requestType != psConfigurations.requestType) {
            return false;
        }
        if (this.loginType != psConfigurations.loginType) {
            return false;
        }
        if (this.streamType != psConfigurations.streamType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseUrl, psConfigurations.baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.epgUrl, psConfigurations.epgUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, psConfigurations.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, psConfigurations.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlistName, psConfigurations.playlistName)) {
            return false;
        }
        // Booleans, and later uid, are compared by value.
        if (this.isDefaultLogin != psConfigurations.isDefaultLogin) {
            return false;
        }
        if (this.isLogin != psConfigurations.isLogin) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, psConfigurations.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamId, psConfigurations.streamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tmdbApiKey, psConfigurations.tmdbApiKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tmdbId, psConfigurations.tmdbId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tmdbTitle, psConfigurations.tmdbTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginCode, psConfigurations.loginCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macAddress, psConfigurations.macAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macKey, psConfigurations.macKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipAddress, psConfigurations.ipAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceType, psConfigurations.deviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, psConfigurations.appName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macType, psConfigurations.macType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationId, psConfigurations.applicationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appCode, psConfigurations.appCode)) {
            return false;
        }
        if (this.isDebug != psConfigurations.isDebug) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dnsName, psConfigurations.dnsName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlistId, psConfigurations.playlistId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, psConfigurations.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userPin, psConfigurations.userPin)) {
            return false;
        }
        if (this.playlistType != psConfigurations.playlistType) {
            return false;
        }
        if (this.uid != psConfigurations.uid) {
            return false;
        }
        PSConnectionType pSConnectionType = this.connectionType;
        PSConnectionType pSConnectionType2 = psConfigurations.connectionType;
        return pSConnectionType == pSConnectionType2;
    }

    /**
     * Labels the text PSConfigurations and prefixes each field name with h, in constructor order.
     * Every value is appended as is, including password, token, macKey and userPin, and null
     * fields print as the word null.
     */
    @NotNull
    public final String toString() {
        return new StringBuilder().append("PSConfigurations(hPsRequestType=").append(this.requestType).append(", hPsLoginType=").append(this.loginType).append(", hPsStreamType=").append(this.streamType).append(", hBaseUrl=").append(this.baseUrl).append(", hEpgUrl=").append(this.epgUrl).append(", hUsername=").append(this.username).append(", hPassword=").append(this.password).append(", hPlaylistName=").append(this.playlistName).append(", hIsDefaultLogin=").append(this.isDefaultLogin).append(", hIsLogin=").append(this.isLogin).append(", hToken=").append(this.token).append(", hStreamId=").append(this.streamId).append(", hTmdbApiKey=").append(this.tmdbApiKey).append(", hTmdbId=").append(this.tmdbId).append(", hTmdbTitle=").append(this.tmdbTitle).append(", hLoginCode=").append(this.loginCode).append(", hMacAddress=").append(this.macAddress).append(", hMacKey=").append(this.macKey).append(", hIpAddress=").append(this.ipAddress).append(", hDeviceType=").append(this.deviceType).append(", hAppName=").append(this.appName).append(", hMacType=").append(this.macType).append(", hApplicationId=").append(this.applicationId).append(", hAppCode=").append(this.appCode).append(", hIsDebug=").append(this.isDebug).append(", hDnsName=").append(this.dnsName).append(", hPlaylistId=").append(this.playlistId).append(", hUserId=").append(this.userId).append(", hUserPin=").append(this.userPin).append(", hPlaylistType=").append(this.playlistType).append(", hUid=").append(this.uid).append(", hConnectionType=").append(this.connectionType).append(')').toString();
    }
}
