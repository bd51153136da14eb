/*
 * Binds the views of a player overlay layout that is inflated straight into a caller-supplied
 * container, so the container itself becomes the root. The single inflate method adds the layout's
 * content to parent and then runs bind on parent. bind looks up fourteen required child ids in a
 * fixed order and throws naming the first missing one. The views it finds go unchanged to the
 * private constructor and are exposed as public fields, while getRoot returns the container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StrokeTextView;
import com.zalnenia.client.phone.widget.play.PlayCartonView;
import com.zalnenia.client.phone.widget.play.PlayerControllerViewOkdDot;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.client.phone.widget.play.PlayerLoadingView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import java.util.Objects;

public final class PlayerVideoViewBinding2 implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final StrokeTextView chSubtitleText;

    @NonNull
    public final StrokeTextView enSubtitleText;

    @NonNull
    public final ImageView bottomShadowView;

    @NonNull
    public final PlayCartonView cartonView;

    @NonNull
    public final PlayerControllerViewOkdDot controllerView;

    @NonNull
    public final PlayerDevicesWarningView devicesWarningView;

    @NonNull
    public final PlayerErrorView errorView;

    @NonNull
    public final PlayerForbidTipView forbidTipView;

    @NonNull
    public final PlayerGestureView gestureView;

    @NonNull
    public final PlayerLoadingView loadingView;

    @NonNull
    public final PlayerNoNetView noNetView;

    @NonNull
    public final PlayerSubtitleErrorView subtitleErrorView;

    @NonNull
    public final LinearLayout subtitleLayout;

    @NonNull
    public final ZalneniaVideoView videoView;

    /**
     * Stores references only; instances come solely from bind, after all fourteen lookups succeed.
     */
    private PlayerVideoViewBinding2(@NonNull View rootView, @NonNull StrokeTextView chSubtitleText,
            @NonNull StrokeTextView enSubtitleText, @NonNull ImageView bottomShadowView,
            @NonNull PlayCartonView cartonView, @NonNull PlayerControllerViewOkdDot controllerView,
            @NonNull PlayerDevicesWarningView devicesWarningView,
            @NonNull PlayerErrorView errorView, @NonNull PlayerForbidTipView forbidTipView,
            @NonNull PlayerGestureView gestureView, @NonNull PlayerLoadingView loadingView,
            @NonNull PlayerNoNetView noNetView,
            @NonNull PlayerSubtitleErrorView subtitleErrorView,
            @NonNull LinearLayout subtitleLayout, @NonNull ZalneniaVideoView videoView) {
        this.rootView = rootView;
        this.chSubtitleText = chSubtitleText;
        this.enSubtitleText = enSubtitleText;
        this.bottomShadowView = bottomShadowView;
        this.cartonView = cartonView;
        this.controllerView = controllerView;
        this.devicesWarningView = devicesWarningView;
        this.errorView = errorView;
        this.forbidTipView = forbidTipView;
        this.gestureView = gestureView;
        this.loadingView = loadingView;
        this.noNetView = noNetView;
        this.subtitleErrorView = subtitleErrorView;
        this.subtitleLayout = subtitleLayout;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent, because this layout is always inflated into an
     * existing container.
     */
    @NonNull
    public static PlayerVideoViewBinding2 inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is parent, before anything is
        // inflated; with a null root the inflate below would not attach, and bind would be given
        // null.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this inflate call attaches the inflated content to parent; its
        // return value is not needed because bind searches parent next.
        inflater.inflate(R.layout.module_activity_player_video_view_okido, parent);
        // Binding parent rather than the inflated view is what makes getRoot return the container.
        return bind(parent);
    }

    @NonNull
    public static PlayerVideoViewBinding2 bind(@NonNull View rootView) {
        // id keeps the view currently looked up, so a missing one can be reported by name.
        int id;
        // A null from any lookup breaks out with id still set, so the error path can name the
        // view; falling through means all fourteen were found.
        missingId: {
            // Ids are checked in this order, so if several are absent only the first is reported,
            // starting with ch_subtitle_text.
            id = R.id.ch_subtitle_text;
            StrokeTextView chSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (chSubtitleText == null) {
                break missingId;
            }

            id = R.id.en_subtitle_text;
            StrokeTextView enSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (enSubtitleText == null) {
                break missingId;
            }

            id = R.id.play_bottom_shadow_view;
            ImageView bottomShadowView = ViewBindings.findChildViewById(rootView, id);
            if (bottomShadowView == null) {
                break missingId;
            }

            id = R.id.player_carton_view;
            PlayCartonView cartonView = ViewBindings.findChildViewById(rootView, id);
            if (cartonView == null) {
                break missingId;
            }

            id = R.id.player_controller_view;
            PlayerControllerViewOkdDot controllerView = ViewBindings.findChildViewById(rootView, id);
            if (controllerView == null) {
                break missingId;
            }

            id = R.id.player_devices_warning_view;
            PlayerDevicesWarningView devicesWarningView = ViewBindings.findChildViewById(rootView, id);
            if (devicesWarningView == null) {
                break missingId;
            }

            id = R.id.player_error_view;
            PlayerErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.player_forbid_tip_view;
            PlayerForbidTipView forbidTipView = ViewBindings.findChildViewById(rootView, id);
            if (forbidTipView == null) {
                break missingId;
            }

            id = R.id.player_gesture_view;
            PlayerGestureView gestureView = ViewBindings.findChildViewById(rootView, id);
            if (gestureView == null) {
                break missingId;
            }

            id = R.id.player_loading_view;
            PlayerLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.player_no_net_view;
            PlayerNoNetView noNetView = ViewBindings.findChildViewById(rootView, id);
            if (noNetView == null) {
                break missingId;
            }

            id = R.id.player_subtitle_error_view;
            PlayerSubtitleErrorView subtitleErrorView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleErrorView == null) {
                break missingId;
            }

            // subtitle_layout is looked up on its own, like the two subtitle text views, so no
            // parent-child link among them is checked here.
            id = R.id.subtitle_layout;
            LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (subtitleLayout == null) {
                break missingId;
            }

            // This is the last check; VideoViewBinding looks up the same id, each binding against
            // its own root.
            id = R.id.video_view;
            ZalneniaVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // rootView is passed as given, with no cast, so any View type works as root as long as
            // all fourteen children are found.
            return new PlayerVideoViewBinding2(rootView, chSubtitleText, enSubtitleText,
                    bottomShadowView, cartonView, controllerView, devicesWarningView, errorView,
                    forbidTipView, gestureView, loadingView, noNetView, subtitleErrorView,
                    subtitleLayout, videoView);
        }
        // Reached only after a break; the numeric id becomes its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
