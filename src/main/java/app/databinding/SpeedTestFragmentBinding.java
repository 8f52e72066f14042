/*
 * Gives typed access to the speed test layout's views without data binding. inflate creates the
 * view tree, and bind looks up each required child by ID, returning a binding only when all
 * thirteen are present. The root itself must be a RelativeLayout and is stored twice, as rootView
 * and containerLayout, which refer to the same object. A missing child stops the lookup at the
 * first absent ID, in the order the checks run, and bind fails with an exception naming that ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalix.stream.R;

public final class SpeedTestFragmentBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Same object as rootView; bind sets both from the one root cast.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final ImageView barImage;

    @NonNull
    public final LinearLayout downloadChart;

    @NonNull
    public final LinearLayout pingChart;

    @NonNull
    public final LinearLayout uploadChart;

    @NonNull
    public final TextView downloadText;

    @NonNull
    public final ImageView speedImage;

    @NonNull
    public final LinearLayout pingLayout;

    @NonNull
    public final TextView pingText;

    @NonNull
    public final TextView startButton;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView secondLabelText;

    @NonNull
    public final TextView thirdLabelText;

    @NonNull
    public final TextView uploadText;

    /**
     * bind calls this only after every lookup has succeeded, so each argument it passes is
     * non-null.
     */
    public SpeedTestFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout containerLayout, @NonNull ImageView barImage,
            @NonNull LinearLayout downloadChart, @NonNull LinearLayout pingChart,
            @NonNull LinearLayout uploadChart, @NonNull TextView downloadText,
            @NonNull ImageView speedImage, @NonNull LinearLayout pingLayout,
            @NonNull TextView pingText, @NonNull TextView startButton, @NonNull TextView labelText,
            @NonNull TextView secondLabelText, @NonNull TextView thirdLabelText,
            @NonNull TextView uploadText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.barImage = barImage;
        this.downloadChart = downloadChart;
        this.pingChart = pingChart;
        this.uploadChart = uploadChart;
        this.downloadText = downloadText;
        this.speedImage = speedImage;
        this.pingLayout = pingLayout;
        this.pingText = pingText;
        this.startButton = startButton;
        this.labelText = labelText;
        this.secondLabelText = secondLabelText;
        this.thirdLabelText = thirdLabelText;
        this.uploadText = uploadText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Satisfies ViewBinding, so generic code can reach the root view without knowing this
        // type.
        return rootView;
    }

    @NonNull
    public static SpeedTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeedTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout's own root rather than
        // parent, which bind needs. The view is added afterwards with addView when asked, and that
        // path needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_setting_speed_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeedTestFragmentBinding bind(@NonNull View rootView) {
        // Casting first means a root that is not a RelativeLayout fails with ClassCastException
        // before any child lookup.
        RelativeLayout containerLayout = (RelativeLayout) rootView;
        int id;
        // Each step writes its ID into id before searching, so when a break leaves this block, id
        // still holds the ID that was not found. For example, if chartPing is absent, barImageView
        // and chartDownload pass, id is R.id.chartPing at the break, and the later checks never
        // run.
        missingId: {
            id = R.id.barImageView;
            // findChildViewById searches the views below rootView, not rootView itself, and yields
            // null when nothing matches.
            ImageView barImage = ViewBindings.findChildViewById(rootView, id);
            if (barImage == null) {
                break missingId;
            }

            id = R.id.chartDownload;
            LinearLayout downloadChart = ViewBindings.findChildViewById(rootView, id);
            if (downloadChart == null) {
                break missingId;
            }

            id = R.id.chartPing;
            LinearLayout pingChart = ViewBindings.findChildViewById(rootView, id);
            if (pingChart == null) {
                break missingId;
            }

            id = R.id.chartUpload;
            LinearLayout uploadChart = ViewBindings.findChildViewById(rootView, id);
            if (uploadChart == null) {
                break missingId;
            }

            id = R.id.downloadTextView;
            TextView downloadText = ViewBindings.findChildViewById(rootView, id);
            if (downloadText == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView speedImage = ViewBindings.findChildViewById(rootView, id);
            if (speedImage == null) {
                break missingId;
            }

            id = R.id.pingLayout;
            LinearLayout pingLayout = ViewBindings.findChildViewById(rootView, id);
            if (pingLayout == null) {
                break missingId;
            }

            id = R.id.pingTextView;
            TextView pingText = ViewBindings.findChildViewById(rootView, id);
            if (pingText == null) {
                break missingId;
            }

            id = R.id.startButton;
            TextView startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView secondLabelText = ViewBindings.findChildViewById(rootView, id);
            if (secondLabelText == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView thirdLabelText = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabelText == null) {
                break missingId;
            }

            id = R.id.uploadTextView;
            TextView uploadText = ViewBindings.findChildViewById(rootView, id);
            if (uploadText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed. The root is cast again for the
            // rootView parameter.
            return new SpeedTestFragmentBinding((RelativeLayout) rootView, containerLayout,
                    barImage, downloadChart, pingChart, uploadChart, downloadText, speedImage,
                    pingLayout, pingText, startButton, labelText, secondLabelText, thirdLabelText,
                    uploadText);
        }
        // getResourceName turns the numeric ID back into a name of the form package:id/entry, so
        // the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
