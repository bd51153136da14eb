/*
 * Binds the back, menu, sing and tv buttons and a scrolling video title from the
 * module_beginner_guidance_player_top_controller_view layout into an existing parent. inflate puts
 * the layout's views straight into the given container and then runs bind on that container, so
 * getRoot returns the caller's parent. bind looks up five required children by id and throws at
 * the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;

import java.util.Objects;

public final class PlayerTopControllerBinding implements ViewBinding {
    /**
     * Typed as a plain View because bind does no cast; after inflate, this is the parent passed
     * in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageView menuBtn;

    @NonNull
    public final ImageView singBtn;

    @NonNull
    public final ImageView tvBtn;

    /**
     * Typed as the app's MarqueeTextView widget, filled from the video_name id.
     */
    @NonNull
    public final MarqueeTextView videoName;

    private PlayerTopControllerBinding(@NonNull View rootView, @NonNull ImageView backBtn,
            @NonNull ImageView menuBtn, @NonNull ImageView singBtn, @NonNull ImageView tvBtn,
            @NonNull MarqueeTextView videoName) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.menuBtn = menuBtn;
        this.singBtn = singBtn;
        this.tvBtn = tvBtn;
        this.videoName = videoName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerTopControllerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each lookup stores its id before searching, so on a break id names the first view
            // that was not found.
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.menu_btn;
            ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
            if (menuBtn == null) {
                break missingId;
            }

            id = R.id.sing_btn;
            ImageView singBtn = ViewBindings.findChildViewById(rootView, id);
            if (singBtn == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            ImageView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.video_name;
            MarqueeTextView videoName = ViewBindings.findChildViewById(rootView, id);
            if (videoName == null) {
                break missingId;
            }

            // Only reached when all five lookups succeed; the root is passed as is, so any View
            // type is accepted.
            return new PlayerTopControllerBinding(rootView, backBtn, menuBtn, singBtn, tvBtn, videoName);
        }
        // Example: if back_btn, menu_btn and sing_btn are found but tv_btn is not, the message
        // gives the name of the tv_btn id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PlayerTopControllerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws NullPointerException with the message "parent" before inflating, since the views
        // must be placed into an existing container.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, the inflater adds the inflated views to parent.
        inflater.inflate(R.layout.module_beginner_guidance_player_top_controller_view, parent);
        // Binding runs on parent, so the lookups search the container that now holds the inflated
        // views.
        return bind(parent);
    }
}
