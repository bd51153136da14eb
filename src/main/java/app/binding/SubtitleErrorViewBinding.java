/*
 * Binds the views of play_subtitle_error_view_layout, which is inflated straight into a caller's
 * parent instead of into a root of its own. Because that parent becomes the binding's root, the
 * four views are looked up among the parent's descendants and getRoot returns the parent.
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

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubtitleErrorViewBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever parent the caller supplied; bind performs no
     * cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView errorCode;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ImageView subtitleErrorTipClose;

    @NonNull
    public final LinearLayout subtitleErrorTipLayout;

    private SubtitleErrorViewBinding(@NonNull View rootView, @NonNull TextView errorCode,
            @NonNull TextView errorText, @NonNull ImageView subtitleErrorTipClose,
            @NonNull LinearLayout subtitleErrorTipLayout) {
        this.rootView = rootView;
        this.errorCode = errorCode;
        this.errorText = errorText;
        this.subtitleErrorTipClose = subtitleErrorTipClose;
        this.subtitleErrorTipLayout = subtitleErrorTipLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Only this two-argument form exists, since the layout's views need a parent to be placed
     * into.
     */
    @NonNull
    public static SubtitleErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is parent, before any inflating
        // happens.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, so no addView call
        // follows.
        inflater.inflate(R.layout.play_subtitle_error_view_layout, parent);
        // bind receives parent rather than the inflate result, and every later lookup runs within
        // it.
        return bind(parent);
    }

    @NonNull
    public static SubtitleErrorViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.error_code;
            TextView errorCode = ViewBindings.findChildViewById(rootView, id);
            if (errorCode == null) {
                break missingId;
            }

            // This id comes from a different package's R class than the other three, so the layout
            // must use that id for the errorText view.
            id = com.sobot.chat.R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.subtitle_error_tip_close;
            ImageView subtitleErrorTipClose = ViewBindings.findChildViewById(rootView, id);
            if (subtitleErrorTipClose == null) {
                break missingId;
            }

            id = R.id.subtitle_error_tip_layout;
            LinearLayout subtitleErrorTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (subtitleErrorTipLayout == null) {
                break missingId;
            }

            // No cast is applied, so rootView is stored exactly as given.
            return new SubtitleErrorViewBinding(rootView, errorCode, errorText, subtitleErrorTipClose,
                    subtitleErrorTipLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
