/*
 * Butter Knife binder for TreeAllVideoPlayerView. The constructor finds each child view by id
 * under a source view, checks its type and stores it in the target's package-visible fields.
 * unbind nulls every one of those fields and allows only one unbind per binding.
 * Utils.findRequiredViewAsType throws when an id is missing or the view has another type, and uses
 * the quoted field description in the error message.
 */
package com.zalnenia.client.phone.widget.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playertool.view.PlayerLongPressView;
import com.zalnenia.client.phone.widget.braterio.TreePlayerGetWordView;
import com.zalnenia.client.phone.widget.play.PlayCartonView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerControllerViewTreeAllDot;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerEndView;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.client.phone.widget.play.PlayerListenView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSmallListenView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeEndView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeToastView;
import com.zalnenia.client.phone.widget.play.TreePlayerLoadingView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public class TreeAllVideoPlayerView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind; null afterwards, which is how a second unbind is
     * detected.
     */
    private TreeAllVideoPlayerView target;

    @UiThread
    public TreeAllVideoPlayerView_ViewBinding(TreeAllVideoPlayerView target) {
        // Uses the target as its own search root, so every id must be inside the target's own view
        // hierarchy.
        this(target, target);
    }

    @UiThread
    public TreeAllVideoPlayerView_ViewBinding(TreeAllVideoPlayerView target, View source) {
        // Stored before any lookup, so a failed lookup leaves this binding holding a target whose
        // earlier fields are already set.
        this.target = target;

        // Lookups run in this order, and the first missing or mistyped view throws and stops the
        // rest. Fields further down then keep whatever values they had.
        target.zalneniaVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'zalneniaVideoView'", ZalneniaVideoView.class);
        target.playBottomShadowView = Utils.findRequiredViewAsType(source, R.id.play_bottom_shadow_view, "field 'playBottomShadowView'", ImageView.class);
        // The layout must declare this exact controller class, not just any controller view, or
        // the type check fails.
        target.playerControllerView = Utils.findRequiredViewAsType(source, R.id.player_controller_view, "field 'playerControllerView'", PlayerControllerViewTreeAllDot.class);
        // Both the small and the full listen views are bound, each with its own id and type.
        target.playerSmallListenView = Utils.findRequiredViewAsType(source, R.id.player_listen_small_view, "field 'playerSmallListenView'", PlayerSmallListenView.class);
        target.playerListenView = Utils.findRequiredViewAsType(source, R.id.player_listen_view, "field 'playerListenView'", PlayerListenView.class);
        target.playerChargeView = Utils.findRequiredViewAsType(source, R.id.player_charge_view, "field 'playerChargeView'", PlayerChargeView.class);
        // The loading view must be the tree-specific TreePlayerLoadingView class declared in the
        // layout.
        target.playerLoadingView = Utils.findRequiredViewAsType(source, R.id.player_loading_view, "field 'playerLoadingView'", TreePlayerLoadingView.class);
        target.playerCartonView = Utils.findRequiredViewAsType(source, R.id.player_carton_view, "field 'playerCartonView'", PlayCartonView.class);
        target.playerNoNetView = Utils.findRequiredViewAsType(source, R.id.player_no_net_view, "field 'playerNoNetView'", PlayerNoNetView.class);
        target.playerErrorView = Utils.findRequiredViewAsType(source, R.id.player_error_view, "field 'playerErrorView'", PlayerErrorView.class);
        target.playerEndView = Utils.findRequiredViewAsType(source, R.id.player_end_view, "field 'playerEndView'", PlayerEndView.class);
        // The try-see toast and the try-see end view are separate children with separate ids.
        target.playerTryseeToastView = Utils.findRequiredViewAsType(source, R.id.player_trysee_toast_view, "field 'playerTryseeToastView'", PlayerTryseeToastView.class);
        target.playerTryseeEndView = Utils.findRequiredViewAsType(source, R.id.player_trysee_end_view, "field 'playerTryseeEndView'", PlayerTryseeEndView.class);
        target.cornersBgForSmallPlayBgId = Utils.findRequiredViewAsType(source, R.id.corners_bg_for_small_play_bg_id, "field 'cornersBgForSmallPlayBgId'", ImageView.class);
        target.playerForbidTipView = Utils.findRequiredViewAsType(source, R.id.player_forbid_tip_view, "field 'playerForbidTipView'", PlayerForbidTipView.class);
        target.playerDevicesWarningView = Utils.findRequiredViewAsType(source, R.id.player_devices_warning_view, "field 'playerDevicesWarningView'", PlayerDevicesWarningView.class);
        // The subtitle container and its Chinese and English text views are bound as three
        // separate fields. The text views are found under the same source, not under the
        // container.
        target.subtitleLayout = Utils.findRequiredViewAsType(source, R.id.subtitle_layout, "field 'subtitleLayout'", LinearLayout.class);
        target.chSubtitleText = Utils.findRequiredViewAsType(source, R.id.ch_subtitle_text, "field 'chSubtitleText'", TextView.class);
        target.enSubtitleText = Utils.findRequiredViewAsType(source, R.id.en_subtitle_text, "field 'enSubtitleText'", TextView.class);
        target.playerSubtitleErrorView = Utils.findRequiredViewAsType(source, R.id.player_subtitle_error_view, "field 'playerSubtitleErrorView'", PlayerSubtitleErrorView.class);
        target.playerGestureView = Utils.findRequiredViewAsType(source, R.id.player_gesture_view, "field 'playerGestureView'", PlayerGestureView.class);
        // These last two ids are written in camel case, unlike the snake-case ids above, so a
        // rename in the layout must keep these exact names.
        target.treePlayerGetWordView = Utils.findRequiredViewAsType(source, R.id.treePlayerGetWordView, "field 'treePlayerGetWordView'", TreePlayerGetWordView.class);
        target.playerLongPressView = Utils.findRequiredViewAsType(source, R.id.playerLongPressView, "field 'playerLongPressView'", PlayerLongPressView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TreeAllVideoPlayerView target = this.target;
        // Calling unbind a second time throws IllegalStateException instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's own reference is cleared before the fields, so the binding no longer holds
        // the view.
        this.target = null;

        // After this point every bound field on the target is null, and code on the target that
        // still uses them will get a NullPointerException.
        target.zalneniaVideoView = null;
        target.playBottomShadowView = null;
        target.playerControllerView = null;
        target.playerSmallListenView = null;
        target.playerListenView = null;
        target.playerChargeView = null;
        target.playerLoadingView = null;
        target.playerCartonView = null;
        target.playerNoNetView = null;
        target.playerErrorView = null;
        target.playerEndView = null;
        target.playerTryseeToastView = null;
        target.playerTryseeEndView = null;
        target.cornersBgForSmallPlayBgId = null;
        target.playerForbidTipView = null;
        target.playerDevicesWarningView = null;
        target.subtitleLayout = null;
        target.chSubtitleText = null;
        target.enSubtitleText = null;
        target.playerSubtitleErrorView = null;
        target.playerGestureView = null;
        target.treePlayerGetWordView = null;
        target.playerLongPressView = null;
    }
}
