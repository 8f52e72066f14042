/*
 * Wraps PackageManager lookups so callers make one call on every Android version, plus two small
 * helpers. getAppInfo and getPackageInfoCompat choose between the flags-object overloads available
 * from API 33 and the int-flag overloads of older releases. getVersionCodeCompat builds on
 * getPackageInfoCompat and reads the long version code from API 28 on. invokeIfBothNonNull runs a
 * two-argument function only when both strings are present, and randomColor picks one of ten fixed
 * hex colours.
 */
package app.json.models;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Random;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PackageUtilsKt {
    @NotNull
    public static final ApplicationInfo getAppInfo(@NotNull PackageManager manager, @NotNull String packageName) throws PackageManager.NameNotFoundException {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // The flag value depends on whether the SDK is 28 or newer; the nested check for 33 only
        // selects which overload carries it.
        if (Build.VERSION.SDK_INT >= 28) {
            if (Build.VERSION.SDK_INT >= 33) {
                int flags = 134217728;
                // From API 33 flags are passed through ApplicationInfoFlags; the int overload is
                // deprecated there. Each branch throws NameNotFoundException when the package is
                // not installed.
                ApplicationInfo applicationInfo = manager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags));
                Intrinsics.checkNotNullExpressionValue(applicationInfo, "{\n        getApplication…of(flags.toLong()))\n    }");
                return applicationInfo;
            }
            int flags2 = 134217728;
            ApplicationInfo applicationInfo2 = manager.getApplicationInfo(packageName, flags2);
            Intrinsics.checkNotNullExpressionValue(applicationInfo2, "{\n        @Suppress(\"DEP…packageName, flags)\n    }");
            return applicationInfo2;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            int flags3 = 64;
            ApplicationInfo applicationInfo3 = manager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags3));
            Intrinsics.checkNotNullExpressionValue(applicationInfo3, "{\n        getApplication…of(flags.toLong()))\n    }");
            return applicationInfo3;
        }
        int flags4 = 64;
        ApplicationInfo applicationInfo4 = manager.getApplicationInfo(packageName, flags4);
        Intrinsics.checkNotNullExpressionValue(applicationInfo4, "{\n        @Suppress(\"DEP…packageName, flags)\n    }");
        return applicationInfo4;
    }

    @Nullable
    public static final <T> T invokeIfBothNonNull(@Nullable String x, @Nullable String y, @NotNull Function2<? super String, ? super String, ? extends T> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        if (x != null && y != null) {
            // The function's own result may be null, so a null return does not prove that an
            // argument was null.
            return function.invoke(x, y);
        }
        return null;
    }

    @NotNull
    public static final String randomColor() {
        String[] colors = {"#2FD1AA", "#E14193", "#07A4FD", "#E1C04A", "#8E79E2", "#0075FF", "#D36148", "#1B9E57", "#A4607F", "#30989A"};
        // nextInt(10) yields 0 to 9, so every entry can be chosen, for example 0 gives "#2FD1AA";
        // a new Random is made on each call.
        return colors[new Random().nextInt(colors.length)];
    }

    public static final PackageInfo getPackageInfoCompat(PackageManager pm, String pkgName) throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT >= 33) {
            // Flags of 0 request only the basic fields, which include the version code.
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, PackageManager.PackageInfoFlags.of(0L));
            Intrinsics.checkNotNullExpressionValue(packageInfo, "{\n        getPackageInfo…ageInfoFlags.of(0))\n    }");
            return packageInfo;
        }
        PackageInfo packageInfo2 = pm.getPackageInfo(pkgName, 0);
        Intrinsics.checkNotNullExpressionValue(packageInfo2, "{\n        @Suppress(\"DEP…nfo(packageName, 0)\n    }");
        return packageInfo2;
    }

    public static final int getVersionCodeCompat(@NotNull PackageManager manager, @NotNull String packageName) throws PackageManager.NameNotFoundException {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        int sdkInt = Build.VERSION.SDK_INT;
        PackageInfo info = getPackageInfoCompat(manager, packageName);
        // getLongVersionCode holds versionCodeMajor in its upper 32 bits; the int cast keeps only
        // the low 32 bits, the same value versionCode holds.
        return sdkInt >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
    }
}
