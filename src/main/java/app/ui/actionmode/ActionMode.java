package app.ui.actionmode;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.RestrictTo;
/**
 * Represents a contextual mode of the user interface with its own title, subtitle,
 * custom view and menu.
 */
public abstract class ActionMode {
    /**
     * Sets the title of the action mode.
     *
     * @param title The new title to display.
     * @see #setTitleResource(int)
     * @see #setCustomView(android.view.View)
     */
    public abstract void setTitle(CharSequence title);

    /**
     * Returns the title of the action mode.
     *
     * @return The title of the action mode.
     * @see #setTitle(CharSequence)
     */
    public abstract CharSequence getTitle();

    /**
     * Reports whether the title was marked as optional.
     *
     * @return true if the title is optional, false otherwise.
     */
    public boolean isTitleOptional() {
        // The base class only stores this hint. StandaloneActionMode also passes it on to its bar
        // view.
        return mTitleOptionalHint;
    }

    /**
     * Set whether the title should be view optional. The default is false.
     *
     * @param titleOptional true if the title should be considered optional,
     *                      false if the title is essential.
     */
    public void setTitleOptional(boolean titleOptional) {
        mTitleOptionalHint = titleOptional;
    }

    /**
     * Sets the subtitle of the action mode.
     *
     * @param subtitle The new subtitle to display.
     * @see #setSubtitleResource(int)
     * @see #setCustomView(android.view.View)
     */
    public abstract void setSubtitle(CharSequence subtitle);

    /**
     * Returns the subtitle of the action mode.
     *
     * @return The subtitle of the action mode.
     * @see #setSubtitle(CharSequence)
     */
    public abstract CharSequence getSubtitle();

    /**
     * Set a custom view for this action mode.
     *
     * @param view The view to display
     * @see #setTitle(CharSequence)
     * @see #setSubtitle(CharSequence)
     */
    public abstract void setCustomView(View view);

    /**
     * Set the action mode's title by resource identifier.
     *
     * @param resId A string resource to use for the title.
     * @see #setTitle(CharSequence)
     */
    public abstract void setTitleResource(int resId);

    /**
     * Set the action mode's subtitle by resource identifier.
     *
     * @param resId A string resource to use for the subtitle.
     * @see #setSubtitle(CharSequence)
     */
    public abstract void setSubtitleResource(int resId);

    /**
     * Finish the action mode.
     */
    public abstract void finish();

    /**
     * Returns the menu of actions to be shown during this mode of user interaction.
     *
     * @return the menu of actions to be displayed
     */
    public abstract Menu getMenu();

    /**
     * Initiate an invalidate and redisplay of the current contextual action menu.
     */
    public abstract void invalidate();

    /**
     * Returns the custom view shown to represent this action mode.
     *
     * @return The custom view or null if not set.
     */
    public abstract View getCustomView();

    /**
     * Returns a {@link MenuInflater} with the ActionMode's context.
     *
     * @return a MenuInflater that knows how to inflate menu items with the ActionMode's context
     */
    public abstract MenuInflater getMenuInflater();

    /**
     * Returns the tag object set with {@link #setTag(Object)}.
     *
     * @return The tag object or null if absent.
     */
    public Object getTag() {
        return mTag;
    }

    /**
     * Sets an opaque tag object for this action mode.
     *
     * @param opaqueTag the tag to set for this action mode
     */
    public void setTag(Object opaqueTag) {
        // The tag is held by a strong reference, unlike the custom view in StandaloneActionMode,
        // so it lives as long as the mode.
        mTag = opaqueTag;
    }

    /**
     * Gets whether the ui of this action mode is focusable. false by default.
     *
     * @return true if the ui of this action mode is focusable, false otherwise
     */
    public boolean isUiFocusable() {
        return false;
    }

    /**
     * Gets whether the overflow menu should be shown above the action bar.
     * {@code true} by default.
     *
     * @return {@code true} if the allows the overflow menu should be shown
     * above the action mode bar.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public boolean isOverflowMenuAllowed() {
        return true;
    }

    /**
     * Callbacks for the life cycle of an action mode.
     */
    public interface ActionModeCallback {

        /**
         * Not called by StandaloneActionMode itself.
         */
        boolean onCreateActionMode(ActionMode mode, Menu menu);

        /**
         * StandaloneActionMode returns this result from onMenuItemSelected, so true marks the item
         * as handled.
         */
        boolean onItemClicked(ActionMode actionMode, MenuItem item);

        /**
         * StandaloneActionMode calls this on every invalidate and every menu mode change, and it
         * ignores the return value.
         */
        boolean onPrepareActionMode(ActionMode mode, Menu menu);

        /**
         * StandaloneActionMode calls this at most once, from the first finish call.
         */
        void onDestroyActionMode(ActionMode mode);
    }

    /**
     * Both fields are public and default to null and false. Code that writes them directly
     * bypasses the setters, including the override in StandaloneActionMode.
     */
    public Object mTag;
    public boolean mTitleOptionalHint;
}
