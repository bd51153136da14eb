/*
 * Binds a video view together with the overlays layered around it: two subtitle text views, a
 * controller, gesture, loading, error, no-network, charge, try-see, end and hint views. The layout
 * is inflated straight into a caller-supplied parent, and that parent becomes the root. bind
 * therefore searches the parent's descendants, and getRoot returns the parent. bind resolves 25
 * children in a fixed order and either returns an instance with every field set or throws naming
 * the first id that was not found.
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
import com.zalnenia.client.phone.parent.playertool.view.PlayerLongPressView;
import com.zalnenia.client.phone.widget.StrokeTextView;
import com.zalnenia.client.phone.widget.play.MoviePlayerControllerView;
import com.zalnenia.client.phone.widget.play.PlayCartonView;
import com.zalnenia.client.phone.widget.play.PlayerBreakpointShootHintView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerEndView;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.client.phone.widget.play.PlayerListenView;
import com.zalnenia.client.phone.widget.play.PlayerLoadingView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSmallListenView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerSwitchLangHintView;
import com.zalnenia.client.phone.widget.play.PlayerTrySeeHintView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeEndView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import java.util.Objects;

public final class PlayerVideoViewBinding5 implements ViewBinding {
    /**
     * Typed only as View because it is whatever parent the layout was inflated into, not a view
     * declared by the layout.
     */
    @NonNull
    private final View rootView;

    /**
     * chSubtitleText and enSubtitleText share a type and are resolved from separate ids,
     * ch_subtitle_text and en_subtitle_text.
     */
    @NonNull
    public final StrokeTextView chSubtitleText;

    /**
     * Backed by the id corners_bg_for_small_play_bg_id, which is longer than the field name;
     * search by that id when tracing it in the layout.
     */
    @NonNull
    public final ImageView cornersBgForSmallPlay;

    @NonNull
    public final StrokeTextView enSubtitleText;

    /**
     * Backed by the mixed-case id ivIpAvatar_switch_hint, which must be matched exactly.
     */
    @NonNull
    public final ImageView ipAvatarSwitchHint;

    @NonNull
    public final ImageView bottomShadowView;

    @NonNull
    public final PlayerBreakpointShootHintView breakpointShootHintView;

    @NonNull
    public final PlayCartonView cartonView;

    @NonNull
    public final PlayerChargeView chargeView;

    @NonNull
    public final MoviePlayerControllerView controllerView;

    @NonNull
    public final PlayerDevicesWarningView devicesWarningView;

    @NonNull
    public final PlayerEndView endView;

    @NonNull
    public final PlayerErrorView errorView;

    @NonNull
    public final PlayerForbidTipView forbidTipView;

    @NonNull
    public final PlayerGestureView gestureView;

    @NonNull
    public final PlayerSmallListenView listenSmallView;

    @NonNull
    public final PlayerListenView listenView;

    @NonNull
    public final PlayerLoadingView loadingView;

    /**
     * Its id, playerLongPressView, is camelCase, unlike the snake_case ids around it, and its
     * class lives in a different package from the other overlays.
     */
    @NonNull
    public final PlayerLongPressView longPressView;

    @NonNull
    public final PlayerNoNetView noNetView;

    @NonNull
    public final PlayerSubtitleErrorView subtitleErrorView;

    @NonNull
    public final PlayerSwitchLangHintView switchLangHintView;

    /**
     * trySeeHintView and tryseeEndView come from the distinct ids player_trySee_hint_view and
     * player_trysee_end_view, which differ in case as well as suffix.
     */
    @NonNull
    public final PlayerTrySeeHintView trySeeHintView;

    @NonNull
    public final PlayerTryseeEndView tryseeEndView;

    @NonNull
    public final LinearLayout subtitleLayout;

    /**
     * Looked up last, so a missing video view is reported only when all 24 other children were
     * found.
     */
    @NonNull
    public final ZalneniaVideoView videoView;

    /**
     * Private, so instances come only from bind, which has already checked that none of the 25
     * child arguments is null.
     */
    private PlayerVideoViewBinding5(@NonNull View rootView, @NonNull StrokeTextView chSubtitleText,
            @NonNull ImageView cornersBgForSmallPlay, @NonNull StrokeTextView enSubtitleText,
            @NonNull ImageView ipAvatarSwitchHint, @NonNull ImageView bottomShadowView,
            @NonNull PlayerBreakpointShootHintView breakpointShootHintView,
            @NonNull PlayCartonView cartonView, @NonNull PlayerChargeView chargeView,
            @NonNull MoviePlayerControllerView controllerView,
            @NonNull PlayerDevicesWarningView devicesWarningView, @NonNull PlayerEndView endView,
            @NonNull PlayerErrorView errorView, @NonNull PlayerForbidTipView forbidTipView,
            @NonNull PlayerGestureView gestureView, @NonNull PlayerSmallListenView listenSmallView,
            @NonNull PlayerListenView listenView, @NonNull PlayerLoadingView loadingView,
            @NonNull PlayerLongPressView longPressView, @NonNull PlayerNoNetView noNetView,
            @NonNull PlayerSubtitleErrorView subtitleErrorView,
            @NonNull PlayerSwitchLangHintView switchLangHintView,
            @NonNull PlayerTrySeeHintView trySeeHintView, @NonNull PlayerTryseeEndView tryseeEndView,
            @NonNull LinearLayout subtitleLayout, @NonNull ZalneniaVideoView videoView) {
        this.rootView = rootView;
        this.chSubtitleText = chSubtitleText;
        this.cornersBgForSmallPlay = cornersBgForSmallPlay;
        this.enSubtitleText = enSubtitleText;
        this.ipAvatarSwitchHint = ipAvatarSwitchHint;
        this.bottomShadowView = bottomShadowView;
        this.breakpointShootHintView = breakpointShootHintView;
        this.cartonView = cartonView;
        this.chargeView = chargeView;
        this.controllerView = controllerView;
        this.devicesWarningView = devicesWarningView;
        this.endView = endView;
        this.errorView = errorView;
        this.forbidTipView = forbidTipView;
        this.gestureView = gestureView;
        this.listenSmallView = listenSmallView;
        this.listenView = listenView;
        this.loadingView = loadingView;
        this.longPressView = longPressView;
        this.noNetView = noNetView;
        this.subtitleErrorView = subtitleErrorView;
        this.switchLangHintView = switchLangHintView;
        this.trySeeHintView = trySeeHintView;
        this.tryseeEndView = tryseeEndView;
        this.subtitleLayout = subtitleLayout;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parent-less overload: this layout can only be inflated into an existing
     * ViewGroup, and the binding's root is that ViewGroup.
     */
    @NonNull
    public static PlayerVideoViewBinding5 inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails before any inflation, with a NullPointerException whose message is "parent",
        // because both the attachment and the later search depend on it.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent and returns parent. The result is ignored and the layout's top-level views sit
        // alongside whatever parent already held.
        inflater.inflate(R.layout.module_activity_movie_player_video_view, parent);
        // The search covers everything under parent, so parent should hold no other views with
        // these ids. Inflating twice into the same parent gives two views per id, and the lookups
        // return only one of them.
        return bind(parent);
    }

    /**
     * No cast is applied to rootView, so any View type can be the root, including a parent that
     * already holds these views.
     */
    @NonNull
    public static PlayerVideoViewBinding5 bind(@NonNull View rootView) {
        // Each lookup that fails leaves the block with the id of the missing view.
        int id;
        // Each null result breaks out with id set to the id just searched, so the throw below
        // names only the first missing view. For example, if player_end_view is absent, the ten
        // lookups before it succeed, id holds R.id.player_end_view, and the remaining fourteen are
        // never searched.
        missingId: {
            id = R.id.ch_subtitle_text;
            StrokeTextView chSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (chSubtitleText == null) {
                break missingId;
            }

            id = R.id.corners_bg_for_small_play_bg_id;
            ImageView cornersBgForSmallPlay = ViewBindings.findChildViewById(rootView, id);
            if (cornersBgForSmallPlay == null) {
                break missingId;
            }

            id = R.id.en_subtitle_text;
            StrokeTextView enSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (enSubtitleText == null) {
                break missingId;
            }

            id = R.id.ivIpAvatar_switch_hint;
            ImageView ipAvatarSwitchHint = ViewBindings.findChildViewById(rootView, id);
            if (ipAvatarSwitchHint == null) {
                break missingId;
            }

            id = R.id.play_bottom_shadow_view;
            ImageView bottomShadowView = ViewBindings.findChildViewById(rootView, id);
            if (bottomShadowView == null) {
                break missingId;
            }

            id = R.id.player_breakpoint_shoot_hint_view;
            PlayerBreakpointShootHintView breakpointShootHintView = ViewBindings.findChildViewById(rootView, id);
            if (breakpointShootHintView == null) {
                break missingId;
            }

            id = R.id.player_carton_view;
            PlayCartonView cartonView = ViewBindings.findChildViewById(rootView, id);
            if (cartonView == null) {
                break missingId;
            }

            id = R.id.player_charge_view;
            PlayerChargeView chargeView = ViewBindings.findChildViewById(rootView, id);
            if (chargeView == null) {
                break missingId;
            }

            // The controller is resolved as a plain child like the overlays; it is not nested
            // under any other bound view in this binding.
            id = R.id.player_controller_view;
            MoviePlayerControllerView controllerView = ViewBindings.findChildViewById(rootView, id);
            if (controllerView == null) {
                break missingId;
            }

            id = R.id.player_devices_warning_view;
            PlayerDevicesWarningView devicesWarningView = ViewBindings.findChildViewById(rootView, id);
            if (devicesWarningView == null) {
                break missingId;
            }

            id = R.id.player_end_view;
            PlayerEndView endView = ViewBindings.findChildViewById(rootView, id);
            if (endView == null) {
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

            id = R.id.player_listen_small_view;
            PlayerSmallListenView listenSmallView = ViewBindings.findChildViewById(rootView, id);
            if (listenSmallView == null) {
                break missingId;
            }

            id = R.id.player_listen_view;
            PlayerListenView listenView = ViewBindings.findChildViewById(rootView, id);
            if (listenView == null) {
                break missingId;
            }

            id = R.id.player_loading_view;
            PlayerLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.playerLongPressView;
            PlayerLongPressView longPressView = ViewBindings.findChildViewById(rootView, id);
            if (longPressView == null) {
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

            id = R.id.player_switch_lang_hint_view;
            PlayerSwitchLangHintView switchLangHintView = ViewBindings.findChildViewById(rootView, id);
            if (switchLangHintView == null) {
                break missingId;
            }

            id = R.id.player_trySee_hint_view;
            PlayerTrySeeHintView trySeeHintView = ViewBindings.findChildViewById(rootView, id);
            if (trySeeHintView == null) {
                break missingId;
            }

            id = R.id.player_trysee_end_view;
            PlayerTryseeEndView tryseeEndView = ViewBindings.findChildViewById(rootView, id);
            if (tryseeEndView == null) {
                break missingId;
            }

            // subtitleLayout is resolved independently of the two subtitle text views, so this
            // binding does not guarantee they are its children.
            id = R.id.subtitle_layout;
            LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (subtitleLayout == null) {
                break missingId;
            }

            id = R.id.video_view;
            ZalneniaVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // All 25 children and the root are passed by position and must follow the
            // constructor's parameter order. Neighbours sharing a type, three ImageViews and two
            // StrokeTextViews, would still compile if swapped, so a wrong order would silently
            // misassign views.
            return new PlayerVideoViewBinding5(rootView, chSubtitleText, cornersBgForSmallPlay,
                    enSubtitleText, ipAvatarSwitchHint, bottomShadowView, breakpointShootHintView,
                    cartonView, chargeView, controllerView, devicesWarningView, endView, errorView,
                    forbidTipView, gestureView, listenSmallView, listenView, loadingView,
                    longPressView, noNetView, subtitleErrorView, switchLangHintView, trySeeHintView,
                    tryseeEndView, subtitleLayout, videoView);
        }
        // getResourceName turns the saved id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break; the exception signals a required view absent from the
        // inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
