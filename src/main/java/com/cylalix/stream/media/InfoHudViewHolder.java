/*
 * Keeps one table row per label in mRowMap, keyed by the label's string resource, so the first
 * refresh appends rows and later ones only rewrite their values. setMediaPlayer restarts a refresh
 * that reposts itself on the main looper. The load and seek costs are only stored by their setters
 * and appear on the next tick.
 */
package com.cylalix.stream.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.TableLayout;

import com.cylalix.stream.R;

import java.util.Locale;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The player's heads-up display: a table of the player in use, how long the source took to open
 * and the last seek took, and the position, refreshed every half second while a player is set.
 */
public class InfoHudViewHolder {
    private static final long REFRESH_MS = 500;
    private final TableLayoutBinder mTableLayoutBinder;
    private final SparseArray<View> mRowMap = new SparseArray<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRefresh = this::refresh;
    private IMediaPlayer mMediaPlayer;
    private long mLoadCost;
    private long mSeekCost;

    public InfoHudViewHolder(Context context, TableLayout tableLayout) {
        mTableLayoutBinder = new TableLayoutBinder(context, tableLayout);
    }

    public void setMediaPlayer(IMediaPlayer mp) {
        mMediaPlayer = mp;
        // Dropping the pending tick first keeps a single refresh chain alive when the player
        // changes; with null, no new tick is posted.
        mHandler.removeCallbacks(mRefresh);
        if (mp != null) {
            mHandler.postDelayed(mRefresh, REFRESH_MS);
        }
    }

    public void updateLoadCost(long time) {
        mLoadCost = time;
    }

    public void updateSeekCost(long time) {
        mSeekCost = time;
    }

    private void setRowValue(int nameId, String value) {
        View row = mRowMap.get(nameId);
        if (row == null) {
            mRowMap.put(nameId, mTableLayoutBinder.appendRow2(nameId, value));
        } else {
            mTableLayoutBinder.setValueText(row, value);
        }
    }

    private void refresh() {
        // Ends the chain if the player was cleared after this tick was posted.
        if (mMediaPlayer == null) return;
        setRowValue(R.string.media_info_player, MediaPlayerCompat.getName(mMediaPlayer));
        setRowValue(R.string.hud_load_cost, String.format(Locale.US, "%d ms", mLoadCost));
        setRowValue(R.string.hud_seek_cost, String.format(Locale.US, "%d ms", mSeekCost));
        setRowValue(R.string.hud_position, String.format(Locale.US, "%d ms", mMediaPlayer.getCurrentPosition()));
        // Reposting from inside refresh keeps the half-second cycle going until setMediaPlayer
        // removes it.
        mHandler.postDelayed(mRefresh, REFRESH_MS);
    }
}
