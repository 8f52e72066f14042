package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

/**
 * Data-binding base for the row_playlist layout. Concrete instances come from the static
 * factories, which resolve the binding class through ViewDataBinding by layout id.
 */
public abstract class RowPlaylistBinding extends ViewDataBinding {

    @annotation.NonNull
    public final ConstraintLayout rootLayout;

    @annotation.NonNull
    public final ImageView playlistBgImage;

    @annotation.NonNull
    public final ImageView profileImage;

    @annotation.NonNull
    public final ImageView typeImage;

    @annotation.NonNull
    public final ImageView typeBgImage;

    @annotation.NonNull
    public final TextView nameText;

    /**
     * The view arguments are stored in this order: playlist background, profile, type, type
     * background. Subclasses must pass them in that order or the fields point at the wrong views.
     */
    public RowPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ConstraintLayout constraintLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playlistBgImage = imageView;
        this.profileImage = imageView2;
        this.typeImage = imageView3;
        this.typeBgImage = imageView4;
        this.rootLayout = constraintLayout;
        this.nameText = textView;
    }

    /**
     * Binds an already inflated row_playlist view using the process-wide default binding
     * component.
     */
    public static RowPlaylistBinding fromView(@annotation.NonNull View view) {
        return fromViewAndComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPlaylistBinding fromViewAndComponent(@annotation.NonNull View view, @annotation.Nullable Object obj) {
        // The cast assumes the view was inflated from row_playlist. Binding any other layout
        // yields a different binding class.
        return (RowPlaylistBinding) ViewDataBinding.bind(obj, view, R.layout.row_playlist);
    }

    @annotation.NonNull
    public static RowPlaylistBinding fromInflater(@annotation.NonNull LayoutInflater layoutInflater) {
        return fromInflaterAndComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @annotation.NonNull
    public static RowPlaylistBinding fromInflaterWithGroup(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return fromInflaterWithGroupAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @annotation.NonNull
    @Deprecated
    public static RowPlaylistBinding fromInflaterWithGroupAndComponent(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object bindingComponent) {
        return (RowPlaylistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_playlist, root, attachToRoot, bindingComponent);
    }

    @annotation.NonNull
    @Deprecated
    public static RowPlaylistBinding fromInflaterAndComponent(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable Object bindingComponent) {
        // Passing a null parent with attachToRoot false means the caller must attach the returned
        // root itself.
        return (RowPlaylistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_playlist, null, false, bindingComponent);
    }
}
