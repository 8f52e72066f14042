/*
 * Each append adds a view to the end of the one TableLayout, in call order, and returns it so
 * callers can keep it. A value row holds the name TextView at child 0 and the value TextView at
 * child 1, which setValueText relies on. The layout can be shown on its own or inside an
 * AlertDialog builder.
 */
package com.cylalix.stream.media;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * Fills a TableLayout with sections (a bold title line) and name/value rows, for the media-info
 * dialog and the player's HUD.
 */
public class TableLayoutBinder {
    private final Context mContext;
    private final TableLayout mTableLayout;

    public TableLayoutBinder(Context context) {
        // With no layout given, a fresh TableLayout is made, to be placed through buildLayout or
        // the dialog builder.
        this(context, new TableLayout(context));
    }

    public TableLayoutBinder(Context context, TableLayout tableLayout) {
        mContext = context;
        mTableLayout = tableLayout;
    }

    public View appendSection(String name) {
        TextView title = new TextView(mContext);
        title.setText(name);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        mTableLayout.addView(title);
        return title;
    }

    public View appendSection(int nameId) {
        return appendSection(mContext.getString(nameId));
    }

    /** Adds a row of a name and its value; the value of the returned row changes with setValueText. */
    public View appendRow2(String name, String value) {
        TableRow row = new TableRow(mContext);
        TextView nameView = new TextView(mContext);
        nameView.setText(name);
        TextView valueView = new TextView(mContext);
        valueView.setText(value);
        // A 16-pixel left gap separates the value from the name column.
        valueView.setPadding(16, 0, 0, 0);
        row.addView(nameView);
        row.addView(valueView);
        mTableLayout.addView(row);
        return row;
    }

    public View appendRow2(int nameId, String value) {
        return appendRow2(mContext.getString(nameId), value);
    }

    /**
     * Expects a row from appendRow2; any other view fails the casts.
     */
    public void setValueText(View rowView, String value) {
        ((TextView) ((TableRow) rowView).getChildAt(1)).setText(value);
    }

    public TableLayout buildLayout() {
        return mTableLayout;
    }

    public AlertDialog.Builder buildAlertDialogBuilder() {
        return new AlertDialog.Builder(mContext).setView(buildLayout());
    }
}
