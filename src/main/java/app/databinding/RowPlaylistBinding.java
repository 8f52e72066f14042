/*
 * Typed holder for a playlist row layout. The row has a ConstraintLayout root, a background image,
 * a profile image, a type image with a separate background image, and a name text. The constructor
 * stores the six views in fields. In bind and inflate the library picks the concrete subclass from
 * the row_playlist layout id, and the overloads without a component use DataBindingUtil's default
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

public abstract class RowPlaylistBinding extends ViewDataBinding {

    /**
     * Root of the row; it arrives as the fifth constructor argument, not the first.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final ImageView playlistBgImage;

    @androidx.annotation.NonNull
    public final ImageView profileImage;

    @androidx.annotation.NonNull
    public final ImageView typeImage;

    /**
     * Kept apart from typeImage; the concrete subclass fills it from slot 4 and typeImage from
     * slot 5.
     */
    @androidx.annotation.NonNull
    public final ImageView typeBgImage;

    @androidx.annotation.NonNull
    public final TextView nameText;

    /**
     * Argument order differs from field order: the four images come first, then the root layout,
     * then the name text. The images share a type, so swapped arguments still compile but land in
     * the wrong field. For example, the subclass passes slots 1, 2, 5 and 4 to get background,
     * profile, type and type background in that order.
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

    public static RowPlaylistBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPlaylistBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The library picks the binding class from this layout id, so the cast relies on the view
        // having been inflated from row_playlist.
        return (RowPlaylistBinding) ViewDataBinding.bind(obj, view, R.layout.row_playlist);
    }

    @androidx.annotation.NonNull
    public static RowPlaylistBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RowPlaylistBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are forwarded unchanged, together with DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static RowPlaylistBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (RowPlaylistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_playlist, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static RowPlaylistBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent, so no container layout params are applied and the row comes
        // back detached.
        return (RowPlaylistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_playlist, null, false, bindingComponent);
    }
}
