/*
 * Holds typed references to the views of the layout_advance_first_hint_view layout, so callers use
 * fields instead of repeated findViewById calls. inflate adds the layout's views straight into a
 * parent supplied by the caller and then runs bind on that parent, so the parent itself becomes
 * the root. bind looks up six required child views in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. On success all fields are set once and
 * never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdvanceFirstHintBinding implements ViewBinding {
    /**
     * This is the view passed to bind; on the inflate path it is the caller's parent, not a newly
     * inflated view.
     */
    @NonNull private final View root;

    @NonNull public final LinearLayout buttonLayout;

    @NonNull public final TextView cancelButton;

    @NonNull public final ImageView image;

    @NonNull public final ImageView closeButton;

    @NonNull public final TextView startButton;

    @NonNull public final TypefaceTextView hintText;

    private AdvanceFirstHintBinding(@NonNull View root, @NonNull LinearLayout buttonLayout,
            @NonNull TextView cancelButton, @NonNull ImageView image,
            @NonNull ImageView closeButton, @NonNull TextView startButton,
            @NonNull TypefaceTextView hintText) {
        this.root = root;
        this.buttonLayout = buttonLayout;
        this.cancelButton = cancelButton;
        this.image = image;
        this.closeButton = closeButton;
        this.startButton = startButton;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AdvanceFirstHintBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected up front because the views are attached to parent and then
        // found under it, so without a parent there is nothing for bind to search.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.layout_advance_first_hint_view, parent);
        return bind(parent);
    }

    @NonNull
    public static AdvanceFirstHintBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this labeled block
        // leaves id set to the first missing view. For example, if R.id.cancelBtn is absent, id
        // holds it and the later lookups are skipped.
        missingId: {
            id = R.id.btnLayout;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.startBtn;
            TextView startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TypefaceTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            return new AdvanceFirstHintBinding(rootView, buttonLayout, cancelButton, image,
                    closeButton, startButton, hintText);
        }
        // This line is reached only through a break above, and it turns the numeric ID into its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
