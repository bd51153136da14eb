/*
 * Finds the unit player screen's layout, player, cover and control views by id inside a root view
 * and assigns them to the activity's fields. It also routes back-button clicks to onClickAction.
 * The constructor must run once the activity's content is inflated. unbind() later nulls every
 * field and detaches the one listener, so the views stop referencing the activity.
 */
package com.zalnenia.client.phone.braterio.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ListenUnitPlayerControllerView;
import com.zalnenia.client.phone.widget.play.ListenUnitPlayerView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;

public class ListenUnitPlayerActivity_ViewBinding implements Unbinder {
	/**
	 * Null after unbind(); that null check makes a second unbind fail with IllegalStateException.
	 */
	private ListenUnitPlayerActivity target;

	/**
	 * Holds the back button separately so its listener can still be removed after target.backBtn
	 * is cleared.
	 */
	private View backBtnView;

	/**
	 * Uses the window's decor view as the search root, covering every view in the activity's
	 * window.
	 */
	@UiThread public ListenUnitPlayerActivity_ViewBinding(ListenUnitPlayerActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread public ListenUnitPlayerActivity_ViewBinding(final ListenUnitPlayerActivity target,
			View source) {
		this.target = target;

		target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
		target.lineaCenterContainer = Utils.findRequiredViewAsType(source, R.id.lineaCenterContainer, "field 'lineaCenterContainer'", LinearLayout.class);
		target.rootTopLayout = Utils.findRequiredViewAsType(source, R.id.root_top_layout, "field 'rootTopLayout'", RelativeLayout.class);
		// The description names both the field and the handler method and is shown in the
		// exception if back_btn is absent.
		View view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClickAction'");
		target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
		backBtnView = view;
		// Rapid repeated taps are ignored by the debouncing listener; the tapped view is forwarded
		// to onClickAction.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClickAction(v);
			}
		});
		target.playRoundView = Utils.findRequiredViewAsType(source, R.id.playRoundView, "field 'playRoundView'", RelativeRoundLayout.class);
		target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'videoPlayerView'", ListenUnitPlayerView.class);
		target.playCover = Utils.findRequiredViewAsType(source, R.id.player_cover, "field 'playCover'", ImageLoadView.class);
		target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tvPhase, "field 'tvPhase'", TypefaceTextView.class);
		target.lineaRight = Utils.findRequiredViewAsType(source, R.id.linea_right, "field 'lineaRight'", LinearLayout.class);
		target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tvVideoName, "field 'tvVideoName'", TypefaceTextView.class);
		target.tvIpName = Utils.findRequiredViewAsType(source, R.id.tvIpName, "field 'tvIpName'", TypefaceTextView.class);
		target.frameLrcView = Utils.findRequiredViewAsType(source, R.id.frame_lrcView, "field 'frameLrcView'", FrameLayout.class);
		target.albumLrcView = Utils.findRequiredViewAsType(source, R.id.album_lrcView, "field 'albumLrcView'", RecyclerView.class);
		// The field name differs from the resource id here: the view with id noSubtitleHint fills
		// tvSubtitleFailHint.
		target.tvSubtitleFailHint = Utils.findRequiredViewAsType(source, R.id.noSubtitleHint, "field 'tvSubtitleFailHint'", TextView.class);
		target.playController = Utils.findRequiredViewAsType(source, R.id.play_controller, "field 'playController'", ListenUnitPlayerControllerView.class);
		target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
	}

	/**
	 * An overriding subclass must call this version. The activity reference is cleared first, so a
	 * second call throws rather than touching fields that are already null.
	 */
	@Override @CallSuper public void unbind() {
		ListenUnitPlayerActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rootLayout = null;
		target.lineaCenterContainer = null;
		target.rootTopLayout = null;
		target.backBtn = null;
		target.playRoundView = null;
		target.videoPlayerView = null;
		target.playCover = null;
		target.tvPhase = null;
		target.lineaRight = null;
		target.tvVideoName = null;
		target.tvIpName = null;
		target.frameLrcView = null;
		target.albumLrcView = null;
		target.tvSubtitleFailHint = null;
		target.playController = null;
		target.playAlphaBgView = null;

		// Removing the listener ends the anonymous listener's hold on the activity; backBtnView is
		// then dropped too.
		backBtnView.setOnClickListener(null);
		backBtnView = null;
	}
}
