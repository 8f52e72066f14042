package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.cylalix.stream.R;
import com.cylalix.stream.utils.TrackSelectionView;

/**
 * Plain view binding for exo_track_selection_dialognew. Its root ScrollView is also exposed as
 * scrollView.
 */
public final class TrackSelectionDialogBinding implements viewbinding.ViewBinding {
    @annotation.NonNull
    public final ScrollView rootView;
    @annotation.NonNull
    public final ScrollView scrollView;
    @annotation.NonNull
    public final TrackSelectionView trackSelectionView;

    public TrackSelectionDialogBinding(@annotation.NonNull ScrollView rootView2, @annotation.NonNull ScrollView scrollView2, @annotation.NonNull TrackSelectionView trackSelectionView2) {
        this.rootView = rootView2;
        this.scrollView = scrollView2;
        this.trackSelectionView = trackSelectionView2;
    }

    @Override
    @annotation.NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @annotation.NonNull
    public static TrackSelectionDialogBinding fromView(@annotation.NonNull View rootView2) {
        // The track selection view is the only child that is looked up. A missing child is
        // reported by resource name rather than returned as null.
        int id = R.id.exo_track_selection_view;
        // The cast requires the given root to be a ScrollView, or it throws ClassCastException.
        ScrollView scrollView2 = (ScrollView) rootView2;
        TrackSelectionView trackSelectionView2 = (TrackSelectionView) viewbinding.ViewBindings.findChildViewById(rootView2, id);
        if (trackSelectionView2 != null) {
            return new TrackSelectionDialogBinding((ScrollView) rootView2, scrollView2, trackSelectionView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @annotation.NonNull
    public static TrackSelectionDialogBinding fromInflater(@annotation.NonNull LayoutInflater layoutInflater) {
        return fromInflaterWithGroup(layoutInflater, null, false);
    }

    @annotation.NonNull
    public static TrackSelectionDialogBinding fromInflaterWithGroup(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates unattached and adds the view manually afterwards. When attachToRoot is true,
        // root must be non-null.
        View root2 = inflater.inflate(R.layout.exo_track_selection_dialognew, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return fromView(root2);
    }
}
