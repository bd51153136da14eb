/*
 * Binds a video player overlay made of a video view plus a progress bar, a background image and
 * charge, error, forbid-tip, loading and no-network views. The single inflate overload requires a
 * parent and inflates straight into it, so the binding's root is that parent rather than a newly
 * created view. bind then looks up all eight children beneath the given root in order and throws,
 * naming the first one absent. The root is typed as plain View, so bind performs no root cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerLoadingView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public final class CourseStepTwoVideoViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ProgressBar bottomProgress;

    @NonNull
    public final ImageView cornersBgImg;

    @NonNull
    public final PlayerChargeView playerChargeView;

    @NonNull
    public final PlayerErrorView playerErrorView;

    @NonNull
    public final PlayerForbidTipView playerForbidTipView;

    @NonNull
    public final PlayerLoadingView playerLoadingView;

    @NonNull
    public final PlayerNoNetView playerNoNetView;

    @NonNull
    public final ZalneniaVideoView videoView;

    /**
     * Private; every argument arrives from bind after its null check, and rootView may be any
     * View, including the container the layout was inflated into.
     */
    private CourseStepTwoVideoViewBinding(@NonNull View rootView,
            @NonNull ProgressBar bottomProgress, @NonNull ImageView cornersBgImg,
            @NonNull PlayerChargeView playerChargeView, @NonNull PlayerErrorView playerErrorView,
            @NonNull PlayerForbidTipView playerForbidTipView,
            @NonNull PlayerLoadingView playerLoadingView, @NonNull PlayerNoNetView playerNoNetView,
            @NonNull ZalneniaVideoView videoView) {
        this.rootView = rootView;
        this.bottomProgress = bottomProgress;
        this.cornersBgImg = cornersBgImg;
        this.playerChargeView = playerChargeView;
        this.playerErrorView = playerErrorView;
        this.playerForbidTipView = playerForbidTipView;
        this.playerLoadingView = playerLoadingView;
        this.playerNoNetView = playerNoNetView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseStepTwoVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A runtime guard behind the annotation: a null parent fails right away with the message
        // "parent" instead of later inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent; its return value is
        // ignored because the lookups that follow search parent itself.
        inflater.inflate(R.layout.course_step_two_video_view, parent);
        // Binding on parent means getRoot later returns the caller's container, not a view created
        // here.
        return bind(parent);
    }

    @NonNull
    public static CourseStepTwoVideoViewBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.bottom_progress;
            ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgress == null) {
                break missingId;
            }

            id = R.id.corners_bg_img;
            ImageView cornersBgImg = ViewBindings.findChildViewById(rootView, id);
            if (cornersBgImg == null) {
                break missingId;
            }

            id = R.id.player_charge_view;
            PlayerChargeView playerChargeView = ViewBindings.findChildViewById(rootView, id);
            if (playerChargeView == null) {
                break missingId;
            }

            id = R.id.player_error_view;
            PlayerErrorView playerErrorView = ViewBindings.findChildViewById(rootView, id);
            if (playerErrorView == null) {
                break missingId;
            }

            id = R.id.player_forbid_tip_view;
            PlayerForbidTipView playerForbidTipView = ViewBindings.findChildViewById(rootView, id);
            if (playerForbidTipView == null) {
                break missingId;
            }

            id = R.id.player_loading_view;
            PlayerLoadingView playerLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (playerLoadingView == null) {
                break missingId;
            }

            id = R.id.player_no_net_view;
            PlayerNoNetView playerNoNetView = ViewBindings.findChildViewById(rootView, id);
            if (playerNoNetView == null) {
                break missingId;
            }

            id = R.id.video_view;
            ZalneniaVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            return new CourseStepTwoVideoViewBinding(rootView, bottomProgress, cornersBgImg,
                    playerChargeView, playerErrorView, playerForbidTipView, playerLoadingView, playerNoNetView,
                    videoView);
        }
        // Reached only by a break. For example, if the first seven lookups succeed and video_view
        // is missing, id holds R.id.video_view and the message names it; getResourceName itself
        // throws if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
