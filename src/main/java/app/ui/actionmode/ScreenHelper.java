package app.ui.actionmode;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;

import n.RestrictTo;

import p.R;

/**
 * Helper for screen-size and resource dependent values.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ScreenHelper {

    public Context context;

    public ScreenHelper(Context context) {
        this.context = context;
    }

    public static ScreenHelper create(Context context) {
        return new ScreenHelper(context);
    }

    /**
     * Checks whether the app targets an SDK version below 14.
     * 
     * @return True if the target SDK version is below 14.
     */
    public boolean isTargetSdkBelow14() {
        return context.getApplicationInfo().targetSdkVersion < 14;
    }

    /**
     * Queries the screen width in pixels divided by 2.
     * 
     * @return The screen width in pixels divided by 2.
     */
    public int getHalfScreenWidth() {
        // Integer division truncates, so a width of 1081 px gives 540.
        return context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    /**
     * Maps the current screen width and height in dp to a count.
     *
     * @return A value between 2 and 5, larger for larger screens.
     */
    public int getScreenSizeQualifier() {
        final Configuration config = context.getResources().getConfiguration();
        final int minWidthPx = config.screenWidthDp;
        final int minHeightPx = config.screenHeightDp;
        final int smallestScreenWidthDp = config.smallestScreenWidthDp;

        // Although the names say Px, these values are in dp. The result is 5 when
        // smallestScreenWidthDp or screenWidthDp is above 600.
        if (smallestScreenWidthDp <= 600 && minWidthPx <= 600 && !(minWidthPx > 960 && minHeightPx > 720)
                && !(minWidthPx > 720 && minHeightPx > 960)) {
            // With a width of 600 or less, the result is 4 for widths of 500 to 600, 3 for 360 to
            // 499 and 2 below 360. For example, 411 dp gives 3.
            if (minWidthPx < 500 && !(minWidthPx > 640 && minHeightPx > 480) && !(minWidthPx > 480 && minHeightPx > 640)) {
                if (minWidthPx >= 360)
                    return 3;
                return 2;
            } else
                return 4;
        } else
            return 5;
    }

    /**
     * Returns a dimension resource in pixels.
     * 
     * @return The size as an integer values.
     */
    public int getFixedDimension() {
        return context.getResources().getDimensionPixelSize(R.dimen.k);
    }

    /**
     * Gets the styled layout height, capped by a dimension resource unless
     * {@link #isTabletMode()} is true.
     *
     * @return Height value to be set for the layout.
     */
    public int getLayoutHeight() {
        TypedArray array = context.obtainStyledAttributes(null, R.styleable.a,
                R.attr.f, 0);
        // If the attribute is missing, the height is 0. Negative layout constants such as
        // MATCH_PARENT (-1) also pass through the min cap below unchanged.
        int height = array.getLayoutDimension(R.styleable.o, 0);
        if (!isTabletMode()) {
            height = Math.min(height, context.getResources().getDimensionPixelSize(
                    R.dimen.j));
        }
        // Recycled only after the height has been read and capped, because the array must not be
        // read after it is recycled.
        array.recycle();
        return height;
    }

    /**
     * Reads the tablet mode flag from a boolean resource.
     *
     * @return The value of the boolean resource.
     */
    public boolean isTabletMode() {
        return context.getResources().getBoolean(
                R.bool.a);
    }

    /**
     * Checks if the split action bar is supported.
     *
     * @return Always true.
     */
    public boolean isSplitActionBarSupported() {
        return true;
    }
}
