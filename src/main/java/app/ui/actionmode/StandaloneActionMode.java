/*
 * Runs an action mode by passing title, subtitle and custom view calls to an ActionBarContextView
 * and menu events to an ActionModeCallback. The constructor builds a MenuBuilder and registers
 * this object as its callback. Item selections then reach callback.onItemClicked, and menu mode
 * changes re-run onPrepareActionMode through invalidate. A closed flag makes finish notify
 * onDestroyActionMode once. The custom view is held only through a weak reference.
 */
package app.ui.actionmode;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

import n.NonNull;
import n.RestrictTo;

/**
 * A standalone implementation of ActionMode.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class StandaloneActionMode extends ActionMode implements MenuBuilder.Callback {
    /**
     * Used to resolve string resources; the menu and inflater use the bar view's context instead.
     */
    public Context context;
    public ActionBarContextView actionBarView;
    public ActionModeCallback callback;
    public MenuBuilder menu;
    public boolean overflowMenuAllowed;
    /**
     * Set by finish and never cleared, so this instance cannot be finished twice.
     */
    public boolean closed;

    public StandaloneActionMode(Context context, ActionBarContextView view, ActionModeCallback callback,
            boolean overflowMenuAllowed) {
        this.context = context;
        this.actionBarView = view;
        this.callback = callback;
        this.menu = new MenuBuilder(view.getContext()).Z(1);
        // Registering this object routes menu selections and mode changes back to the callback
        // methods below.
        this.menu.setCallback(this);
        this.overflowMenuAllowed = overflowMenuAllowed;
    }

    @Override
    public void setTitle(CharSequence title) {
        actionBarView.setTitle(title);
    }

    @Override
    public void setTitleResource(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        actionBarView.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitleResource(int resId) {
        setSubtitle(context.getString(resId));
    }

    @Override
    public void setTitleOptional(boolean titleOptional) {
        // The base field keeps isTitleOptional in step with what the bar view shows.
        super.setTitleOptional(titleOptional);
        actionBarView.setTitleOptional(titleOptional);
    }

    @Override
    public CharSequence getTitle() {
        return actionBarView.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return actionBarView.getSubtitle();
    }

    @Override
    public void finish() {
        // Repeated finish calls return here, so onDestroyActionMode runs at most once.
        if (closed) {
            return;
        }
        closed = true;
        callback.onDestroyActionMode(this);
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public void invalidate() {
        // Only asks the callback to prepare the menu again; this method redraws nothing itself.
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public boolean isUiFocusable() {
        return actionBarView.s();
    }

    @Override
    public boolean isOverflowMenuAllowed() {
        // Returns the constructor flag instead of the base class default of true.
        return overflowMenuAllowed;
    }

    @Override
    public void setCustomView(View view) {
        actionBarView.setCustomView(view);
        // A null view clears the reference, so getCustomView returns null.
        customViewRef = view != null ? new WeakReference<View>(view) : null;
    }

    /**
     * Weak, so this object does not keep the custom view alive; getCustomView can return null once
     * the view is collected.
     */
    public WeakReference<View> customViewRef;

    @Override 
    public View getCustomView() {
        return customViewRef != null ? customViewRef.get() : null;
    }
    
    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is made on each call, bound to the bar view's context.
        return new ActionModeMenuInflater(actionBarView.getContext());
    }

    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    public void onCloseSubMenu(SubMenuBuilder subMenu) {
    }

    public boolean onOpenSubMenu(SubMenuBuilder subMenu) {
        // A submenu with no visible items still counts as handled, but no popup is shown.
        if (!subMenu.hasVisibleItems()) {
            return true;
        }

        new MenuPopupHelper(actionBarView.getContext(), subMenu).l();
        return true;
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
        // The callback's return value decides whether the selection counts as handled.
        return callback.onItemClicked(this, item);
    }

    @Override
    public void onMenuModeChange(@NonNull MenuBuilder menu) {
        // The menu is prepared again before the bar view is told about the change.
        invalidate();
        actionBarView.o();
    }
}
