/*
 * Binds the two StrokeTextView children of the view_subtitle layout. inflate puts the layout's
 * views directly into a required parent and binds that parent. bind throws, naming whichever of
 * its two ids it fails to find first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StrokeTextView;

import java.util.Objects;

public final class SubtitleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Looked up under R.id.cnSubtitleText. The Text suffix of both ids is dropped in the field
     * names.
     */
    @NonNull
    public final StrokeTextView cnSubtitle;

    @NonNull
    public final StrokeTextView enSubtitle;

    private SubtitleBinding(@NonNull View rootView, @NonNull StrokeTextView cnSubtitle,
            @NonNull StrokeTextView enSubtitle) {
        this.rootView = rootView;
        this.cnSubtitle = cnSubtitle;
        this.enSubtitle = enSubtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument inflate attaches the views into parent and returns it. The binding's root
     * is therefore parent itself, and getRoot gives back the caller's own view.
     */
    @NonNull
    public static SubtitleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_subtitle, parent);
        return bind(parent);
    }

    @NonNull
    public static SubtitleBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        // cnSubtitleText is checked before enSubtitleText, so if both are absent, only
        // cnSubtitleText appears in the message.
        missingId: {
            id = R.id.cnSubtitleText;
            StrokeTextView cnSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (cnSubtitle == null) {
                break missingId;
            }

            id = R.id.enSubtitleText;
            StrokeTextView enSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (enSubtitle == null) {
                break missingId;
            }

            return new SubtitleBinding(rootView, cnSubtitle, enSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
