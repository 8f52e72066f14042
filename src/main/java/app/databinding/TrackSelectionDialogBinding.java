/*
 * View binding for a track selection dialog layout that uses ExoPlayer's TrackSelectionView, built
 * without the data binding runtime. inflate builds exo_track_selection_dialognew without attaching
 * it, adds the result to the given parent if asked, and then calls bind. bind casts the root to a
 * ScrollView and finds the TrackSelectionView child by id. The root is stored twice, as rootView
 * for getRoot and as scrollView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.cylalix.stream.R;
import com.google.android.exoplayer2.ui.TrackSelectionView;

public final class TrackSelectionDialogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ScrollView rootView;
    /**
     * Holds the same object as rootView.
     */
    @androidx.annotation.NonNull
    public final ScrollView scrollView;
    @androidx.annotation.NonNull
    public final TrackSelectionView trackSelectionView;

    public TrackSelectionDialogBinding(@androidx.annotation.NonNull ScrollView rootView2, @androidx.annotation.NonNull ScrollView scrollView2, @androidx.annotation.NonNull TrackSelectionView trackSelectionView2) {
        this.rootView = rootView2;
        this.scrollView = scrollView2;
        this.trackSelectionView = trackSelectionView2;
    }

    @Override
    @androidx.annotation.NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static TrackSelectionDialogBinding bind(@androidx.annotation.NonNull View rootView2) {
        int id = R.id.exo_track_selection_view;
        // Throws ClassCastException if the root is not a ScrollView.
        ScrollView scrollView2 = (ScrollView) rootView2;
        // Searches the root's children rather than the root itself.
        TrackSelectionView trackSelectionView2 = (TrackSelectionView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, id);
        if (trackSelectionView2 != null) {
            return new TrackSelectionDialogBinding((ScrollView) rootView2, scrollView2, trackSelectionView2);
        }
        // Fails at bind time with the missing id's resource name, instead of returning a binding
        // whose field is null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static TrackSelectionDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TrackSelectionDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated with attach false so that bind gets the inflated root; if inflate attached the
        // view itself, it would return the parent instead.
        View root2 = inflater.inflate(R.layout.exo_track_selection_dialognew, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }
}
