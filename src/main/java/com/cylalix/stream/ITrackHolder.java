/*
 * Abstracts a player's tracks for TracksFragment, which reads getTrackInfo, compares
 * getSelectedTrack for each type with a row's index, and passes that index to selectTrack or
 * deselectTrack. The nested OnSwipeTouchListener feeds each touch to a GestureDetector that it
 * builds on the first touch, and turns the events into click, double-tap and drag callbacks. A
 * drag's direction is fixed by its first scroll and kept until the finger lifts or the gesture is
 * cancelled.
 */
package com.cylalix.stream;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.cylalix.stream.media.Direction;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * What holds a player's tracks, for the track list (TracksFragment) to show and choose from.
 */
public interface ITrackHolder {
    ITrackInfo[] getTrackInfo();

    int getSelectedTrack(int trackType);

    void selectTrack(int stream);

    void deselectTrack(int stream);

    /**
     * The player's swipes on a view: a click, a double tap, and a drag as its direction (taken at
     * its start: onBeforeMove), how far it has gone in px (onMove) and its end (onAfterMove). With
     * horizontalOnly a drag is always LEFT or RIGHT.
     */
    abstract class OnSwipeTouchListener implements View.OnTouchListener {
        private final boolean mHorizontalOnly;
        private GestureDetector mDetector;
        /**
         * Null between drags. The first scroll of a gesture sets it, and ACTION_UP or
         * ACTION_CANCEL clears it.
         */
        private Direction mDirection;
        /**
         * Kept for onSingleTapConfirmed, which arrives after the touch has already ended.
         */
        private View mView;

        public OnSwipeTouchListener(boolean horizontalOnly) {
            mHorizontalOnly = horizontalOnly;
        }

        public abstract void onClick(View v);

        public abstract void onBeforeMove(Direction direction);

        public abstract void onMove(Direction direction, float eventPosition);

        public abstract void onAfterMove();

        public abstract void onDoubleTap(MotionEvent e);

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            mView = v;
            if (mDetector == null) {
                mDetector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        // Claiming the down event keeps the rest of the gesture coming to this
                        // listener.
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        onClick(mView);
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        OnSwipeTouchListener.this.onDoubleTap(e);
                        return true;
                    }

                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        if (e1 == null) return false;
                        // Both distances are measured from the gesture's first event, not step by
                        // step. Going from (100,100) to (160,120) gives dx 60 and dy 20, so the
                        // drag is RIGHT and onMove receives 60. A tie, or horizontalOnly, picks
                        // the horizontal axis, and dx 0 counts as RIGHT.
                        float dx = e2.getX() - e1.getX();
                        float dy = e2.getY() - e1.getY();
                        if (mDirection == null) {
                            if (mHorizontalOnly || Math.abs(dx) >= Math.abs(dy)) {
                                mDirection = dx >= 0 ? Direction.RIGHT : Direction.LEFT;
                            } else {
                                mDirection = dy >= 0 ? Direction.DOWN : Direction.UP;
                            }
                            onBeforeMove(mDirection);
                        }
                        boolean horizontal = mDirection == Direction.LEFT || mDirection == Direction.RIGHT;
                        // Only the fixed axis counts, reported as a distance: a RIGHT drag that
                        // has come back to x 90 from a start at 100 reports 10.
                        onMove(mDirection, Math.abs(horizontal ? dx : dy));
                        return true;
                    }
                });
            }
            boolean handled = mDetector.onTouchEvent(event);
            int action = event.getActionMasked();
            // A tap never sets mDirection, so onAfterMove follows drags only.
            if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mDirection != null) {
                mDirection = null;
                onAfterMove();
            }
            return handled;
        }
    }
}
