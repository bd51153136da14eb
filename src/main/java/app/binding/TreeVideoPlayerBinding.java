/*
 * Holds typed references to the views of module_activity_player_tree_video_view: a video view, two
 * subtitle text views and their container, a shadow image, and many player views. Unlike a binding
 * that owns its root, inflate adds the layout's views straight into the given parent and then
 * binds against that parent, so the parent becomes the binding's root. bind finds all 22 required
 * views in a fixed order. It then either builds the immutable binding or throws a
 * NullPointerException naming the first missing id.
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
import com.zalnenia.client.phone.parent.playertool.view.PlayerLongPressView;
import com.zalnenia.client.phone.widget.play.PlayCartonView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerControllerViewTreeDot;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerEndView;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.client.phone.widget.play.PlayerListenViewForTree;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerTreeTopView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeEndView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeToastView;
import com.zalnenia.client.phone.widget.play.TreePlayerLoadingView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only through inflate or bind; field names do not always match ids, e.g. tvChSubtitle is
 * bound to ch_subtitle_text and tvEnSubtitle to en_subtitle_text.
 */
public final class TreeVideoPlayerBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind needs no cast and accepts whatever view it is given; after
     * inflate this is the caller's parent, not a view from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvChSubtitle;

    @NonNull
    public final TextView tvEnSubtitle;

    @NonNull
    public final ImageView playBottomShadowView;

    @NonNull
    public final PlayCartonView playerCartonView;

    @NonNull
    public final PlayerChargeView playerChargeView;

    @NonNull
    public final PlayerControllerViewTreeDot playerControllerView;

    @NonNull
    public final PlayerDevicesWarningView playerDevicesWarningView;

    @NonNull
    public final PlayerDlnaViewV2 playerDlnaView;

    @NonNull
    public final PlayerEndView playerEndView;

    @NonNull
    public final PlayerErrorView playerErrorView;

    @NonNull
    public final PlayerForbidTipView playerForbidTipView;

    @NonNull
    public final PlayerGestureView playerGestureView;

    @NonNull
    public final PlayerListenViewForTree playerListenViewForTree;

    /**
     * Bound to player_loading_view but typed as TreePlayerLoadingView, so the layout must declare
     * that class under this id or the typed assignment in bind throws ClassCastException; the same
     * holds for every typed field here.
     */
    @NonNull
    public final TreePlayerLoadingView playerLoadingView;

    @NonNull
    public final PlayerLongPressView playerLongPressView;

    @NonNull
    public final PlayerNoNetView playerNoNetView;

    @NonNull
    public final PlayerSubtitleErrorView playerSubtitleErrorView;

    @NonNull
    public final PlayerTreeTopView playerTreeTopView;

    @NonNull
    public final PlayerTryseeEndView playerTryseeEndView;

    @NonNull
    public final PlayerTryseeToastView playerTryseeToastView;

    @NonNull
    public final LinearLayout subtitleLayout;

    @NonNull
    public final ZalneniaVideoView videoView;

    /**
     * Only stores references; bind has already checked every argument for null.
     */
    private TreeVideoPlayerBinding(@NonNull View rootView, @NonNull TextView tvChSubtitle,
            @NonNull TextView tvEnSubtitle, @NonNull ImageView playBottomShadowView,
            @NonNull PlayCartonView playerCartonView, @NonNull PlayerChargeView playerChargeView,
            @NonNull PlayerControllerViewTreeDot playerControllerView,
            @NonNull PlayerDevicesWarningView playerDevicesWarningView,
            @NonNull PlayerDlnaViewV2 playerDlnaView, @NonNull PlayerEndView playerEndView,
            @NonNull PlayerErrorView playerErrorView,
            @NonNull PlayerForbidTipView playerForbidTipView,
            @NonNull PlayerGestureView playerGestureView,
            @NonNull PlayerListenViewForTree playerListenViewForTree,
            @NonNull TreePlayerLoadingView playerLoadingView,
            @NonNull PlayerLongPressView playerLongPressView,
            @NonNull PlayerNoNetView playerNoNetView,
            @NonNull PlayerSubtitleErrorView playerSubtitleErrorView,
            @NonNull PlayerTreeTopView playerTreeTopView,
            @NonNull PlayerTryseeEndView playerTryseeEndView,
            @NonNull PlayerTryseeToastView playerTryseeToastView,
            @NonNull LinearLayout subtitleLayout, @NonNull ZalneniaVideoView videoView) {
        this.rootView = rootView;
        this.tvChSubtitle = tvChSubtitle;
        this.tvEnSubtitle = tvEnSubtitle;
        this.playBottomShadowView = playBottomShadowView;
        this.playerCartonView = playerCartonView;
        this.playerChargeView = playerChargeView;
        this.playerControllerView = playerControllerView;
        this.playerDevicesWarningView = playerDevicesWarningView;
        this.playerDlnaView = playerDlnaView;
        this.playerEndView = playerEndView;
        this.playerErrorView = playerErrorView;
        this.playerForbidTipView = playerForbidTipView;
        this.playerGestureView = playerGestureView;
        this.playerListenViewForTree = playerListenViewForTree;
        this.playerLoadingView = playerLoadingView;
        this.playerLongPressView = playerLongPressView;
        this.playerNoNetView = playerNoNetView;
        this.playerSubtitleErrorView = playerSubtitleErrorView;
        this.playerTreeTopView = playerTreeTopView;
        this.playerTryseeEndView = playerTryseeEndView;
        this.playerTryseeToastView = playerTryseeToastView;
        this.subtitleLayout = subtitleLayout;
        this.videoView = videoView;
    }

    /**
     * Returns the parent given to inflate, or whatever view was given to bind, and that view may
     * hold children besides this layout's views.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parentless overload, because the layout's views are always added to the given
     * parent.
     */
    @NonNull
    public static TreeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked first, so a null parent fails with the message "parent" before any inflation
        // happens.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the result to parent, so the layout's top-level views
        // become children of parent; its return value is not needed here.
        inflater.inflate(R.layout.module_activity_player_tree_video_view, parent);
        // Binding against parent works because the lookups search its descendants; if parent
        // already held a view with one of these ids, the lookup may return that view instead of
        // the new one.
        return bind(parent);
    }

    /**
     * If rootView is not a ViewGroup, ViewBindings.findChildViewById finds nothing, so the first
     * lookup fails and the error names ch_subtitle_text.
     */
    @NonNull
    public static TreeVideoPlayerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure message can name the missing view.
        int id;
        // Same labelled-block scheme as the other bindings: a break skips to the error code with
        // id left at the failed lookup.
        missingId: {
            id = R.id.ch_subtitle_text;
            TextView tvChSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChSubtitle == null) {
                break missingId;
            }

            id = R.id.en_subtitle_text;
            TextView tvEnSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEnSubtitle == null) {
                break missingId;
            }

            id = R.id.play_bottom_shadow_view;
            ImageView playBottomShadowView = ViewBindings.findChildViewById(rootView, id);
            if (playBottomShadowView == null) {
                break missingId;
            }

            id = R.id.player_carton_view;
            PlayCartonView playerCartonView = ViewBindings.findChildViewById(rootView, id);
            if (playerCartonView == null) {
                break missingId;
            }

            id = R.id.player_charge_view;
            PlayerChargeView playerChargeView = ViewBindings.findChildViewById(rootView, id);
            if (playerChargeView == null) {
                break missingId;
            }

            id = R.id.player_controller_view;
            PlayerControllerViewTreeDot playerControllerView = ViewBindings.findChildViewById(rootView, id);
            if (playerControllerView == null) {
                break missingId;
            }

            id = R.id.player_devices_warning_view;
            PlayerDevicesWarningView playerDevicesWarningView = ViewBindings.findChildViewById(rootView, id);
            if (playerDevicesWarningView == null) {
                break missingId;
            }

            id = R.id.player_dlna_view;
            PlayerDlnaViewV2 playerDlnaView = ViewBindings.findChildViewById(rootView, id);
            if (playerDlnaView == null) {
                break missingId;
            }

            id = R.id.player_end_view;
            PlayerEndView playerEndView = ViewBindings.findChildViewById(rootView, id);
            if (playerEndView == null) {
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

            id = R.id.player_gesture_view;
            PlayerGestureView playerGestureView = ViewBindings.findChildViewById(rootView, id);
            if (playerGestureView == null) {
                break missingId;
            }

            id = R.id.player_listen_view_for_tree;
            PlayerListenViewForTree playerListenViewForTree = ViewBindings.findChildViewById(rootView, id);
            if (playerListenViewForTree == null) {
                break missingId;
            }

            id = R.id.player_loading_view;
            TreePlayerLoadingView playerLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (playerLoadingView == null) {
                break missingId;
            }

            // This id is spelled playerLongPressView in camelCase, unlike the snake_case ids
            // around it, so the layout must use exactly that spelling.
            id = R.id.playerLongPressView;
            PlayerLongPressView playerLongPressView = ViewBindings.findChildViewById(rootView, id);
            if (playerLongPressView == null) {
                break missingId;
            }

            id = R.id.player_no_net_view;
            PlayerNoNetView playerNoNetView = ViewBindings.findChildViewById(rootView, id);
            if (playerNoNetView == null) {
                break missingId;
            }

            id = R.id.player_subtitle_error_view;
            PlayerSubtitleErrorView playerSubtitleErrorView = ViewBindings.findChildViewById(rootView, id);
            if (playerSubtitleErrorView == null) {
                break missingId;
            }

            id = R.id.player_tree_top_view;
            PlayerTreeTopView playerTreeTopView = ViewBindings.findChildViewById(rootView, id);
            if (playerTreeTopView == null) {
                break missingId;
            }

            id = R.id.player_trysee_end_view;
            PlayerTryseeEndView playerTryseeEndView = ViewBindings.findChildViewById(rootView, id);
            if (playerTryseeEndView == null) {
                break missingId;
            }

            id = R.id.player_trysee_toast_view;
            PlayerTryseeToastView playerTryseeToastView = ViewBindings.findChildViewById(rootView, id);
            if (playerTryseeToastView == null) {
                break missingId;
            }

            id = R.id.subtitle_layout;
            LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (subtitleLayout == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 22 views were found.
            id = R.id.video_view;
            ZalneniaVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // No cast is applied because rootView is stored as plain View, so any view type is
            // accepted as the root.
            return new TreeVideoPlayerBinding(rootView, tvChSubtitle, tvEnSubtitle,
                    playBottomShadowView, playerCartonView, playerChargeView, playerControllerView,
                    playerDevicesWarningView, playerDlnaView, playerEndView, playerErrorView,
                    playerForbidTipView, playerGestureView, playerListenViewForTree, playerLoadingView,
                    playerLongPressView, playerNoNetView, playerSubtitleErrorView, playerTreeTopView,
                    playerTryseeEndView, playerTryseeToastView, subtitleLayout, videoView);
        }
        // Example: if only player_no_net_view is absent, the 15 earlier lookups succeed, id is
        // left at R.id.player_no_net_view, and the message ends with id/player_no_net_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
