/*
 * Wires the detail screen's views into fields of BigMovieDetailActivity and routes ten clickable
 * views to its single viewClick handler. The constructor looks up each view by resource id under a
 * root view and assigns it to the activity. For click targets it also stores the view in a private
 * field here. unbind reverses that work: it clears the activity's view fields and then removes
 * each stored listener, so it must run at most once and only after construction.
 */
package com.zalnenia.client.phone.activity.bigmovie;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.cloudMovie.MovieDetailDescAndCommentView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayerView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.scrollnumber.AutoScrollNumberView;

public class BigMovieDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled by unbind, where a null
   * value marks that the bindings were already cleared.
   */
  private BigMovieDetailActivity boundActivity;

  /**
   * Each of these ten view fields keeps a click target found in the constructor so that unbind can
   * remove its listener later; nothing else here reads them.
   */
  private View ivBackView;

  private View playLayoutView;

  private View appointmentLayoutView;

  private View lineaArLayoutView;

  private View backBtnView;

  private View voiceBtnView;

  private View playAgainBtnView;

  private View completeImgView;

  private View toMovieLayoutView;

  private View toAppointmentTextView;

  /**
   * Binds against the activity's window decor view, so every id lookup searches the whole window
   * hierarchy. The activity must already have set its content view, or the required lookups throw.
   */
  @UiThread
  public BigMovieDetailActivity_ViewBinding(BigMovieDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigMovieDetailActivity_ViewBinding(final BigMovieDetailActivity activity, View source) {
    this.boundActivity = activity;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view is not of the requested class; the quoted string names the field in that message.
    activity.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    activity.rootImg = Utils.findRequiredViewAsType(source, R.id.root_img, "field 'rootImg'", ImageView.class);
    activity.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    // A view that is both a field and a click target is found once as a plain View, then cast for
    // the field, kept here for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'viewClick'");
    activity.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener collapses quick repeated taps before calling doClick. All ten
    // targets share viewClick, so the handler must tell them apart from the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.viewClick(v);
      }
    });
    // Lookups for plain fields attach no listener. Only the shared view variable ties each find to
    // the cast and listener that follow it, so those three steps must stay together.
    activity.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", MarqueeTextView.class);
    activity.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    activity.videoPlayerRoundView = Utils.findRequiredViewAsType(source, R.id.playRoundView, "field 'videoPlayerRoundView'", RelativeRoundLayout.class);
    activity.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'videoPlayerView'", MoviePreviewPlayerView.class);
    activity.medalImg = Utils.findRequiredViewAsType(source, R.id.medal_img, "field 'medalImg'", ImageLoadView.class);
    activity.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", RelativeLayout.class);
    activity.topInfoLinea = Utils.findRequiredViewAsType(source, R.id.topInfoLinea, "field 'topInfoLinea'", LinearLayout.class);
    activity.infoTitle = Utils.findRequiredViewAsType(source, R.id.info_title, "field 'infoTitle'", TextView.class);
    activity.labelList = Utils.findRequiredViewAsType(source, R.id.rvLabelList, "field 'labelList'", RecyclerView.class);
    // playLayout follows the same find, cast, keep and listen sequence as ivBack. The four
    // field-plus-click targets differ only in id, field and cast class.
    view = Utils.findRequiredView(source, R.id.play_layout, "field 'playLayout' and method 'viewClick'");
    activity.playLayout = Utils.castView(view, R.id.play_layout, "field 'playLayout'", LinearLayout.class);
    playLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.viewClick(v);
      }
    });
    activity.playOrigin = Utils.findRequiredViewAsType(source, R.id.play_origin, "field 'playOrigin'", ImageView.class);
    activity.playText = Utils.findRequiredViewAsType(source, R.id.play_text, "field 'playText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appointment_layout, "field 'appointmentLayout' and method 'viewClick'");
    activity.appointmentLayout = Utils.castView(view, R.id.appointment_layout, "field 'appointmentLayout'", LinearLayout.class);
    appointmentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.viewClick(v);
      }
    });
    activity.appointmentState = Utils.findRequiredViewAsType(source, R.id.appointment_state, "field 'appointmentState'", TextView.class);
    activity.appointmentImage = Utils.findRequiredViewAsType(source, R.id.appointment_state_image, "field 'appointmentImage'", ImageView.class);
    activity.bottomImg = Utils.findRequiredViewAsType(source, R.id.bottom_img, "field 'bottomImg'", ImageLoadView.class);
    activity.playerLabel = Utils.findRequiredViewAsType(source, R.id.player_label, "field 'playerLabel'", TextView.class);
    // The id constant is R.id.LineaArLayout with a capital L, unlike the field name; renaming one
    // does not rename the other.
    view = Utils.findRequiredView(source, R.id.LineaArLayout, "field 'lineaArLayout' and method 'viewClick'");
    activity.lineaArLayout = Utils.castView(view, R.id.LineaArLayout, "field 'lineaArLayout'", ConstraintLayout.class);
    lineaArLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.viewClick(v);
      }
    });
    activity.ivFlagAr = Utils.findRequiredViewAsType(source, R.id.ivFlagAr, "field 'ivFlagAr'", ImageView.class);
    activity.tvTitleAr = Utils.findRequiredViewAsType(source, R.id.tvTitleAr, "field 'tvTitleAr'", TypefaceTextView.class);
    activity.desLayout = Utils.findRequiredViewAsType(source, R.id.desLayout, "field 'desLayout'", RelativeRoundLayout.class);
    activity.descAndComment = Utils.findRequiredViewAsType(source, R.id.descAndComment, "field 'descAndComment'", MovieDetailDescAndCommentView.class);
    activity.bannerPoints = Utils.findRequiredViewAsType(source, R.id.common_banner_points, "field 'bannerPoints'", RecyclerView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    activity.playAlphaBgView = Utils.findRequiredView(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'");
    activity.tvLangLabel = Utils.findRequiredViewAsType(source, R.id.tvLangLabel, "field 'tvLangLabel'", TypefaceTextView.class);
    activity.lineaWatchContainer = Utils.findRequiredViewAsType(source, R.id.lineaWatch, "field 'lineaWatchContainer'", LinearLayout.class);
    activity.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tvWatchNum, "field 'tvWatchNum'", AutoScrollNumberView.class);
    activity.tvWatchUnit = Utils.findRequiredViewAsType(source, R.id.tvWatchUnit, "field 'tvWatchUnit'", TextView.class);
    // From here on the views only receive clicks. No activity field holds them, so the only
    // reference kept is in this class, for unbind.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'viewClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_btn, "method 'viewClick'");
    voiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_again_btn, "method 'viewClick'");
    playAgainBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_img, "method 'viewClick'");
    completeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_movie_layout, "method 'viewClick'");
    toMovieLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_appointment_text, "method 'viewClick'");
    toAppointmentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BigMovieDetailActivity activity = this.boundActivity;
    // A second call finds boundActivity already null and throws, instead of touching views that
    // were already released.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above rejects every later call.
    this.boundActivity = null;

    // Nulling the activity's fields drops its references to the view tree, so the views are no
    // longer reachable through the activity after unbinding.
    activity.rootLayout = null;
    activity.rootImg = null;
    activity.topLayout = null;
    activity.ivBack = null;
    activity.topTitle = null;
    activity.contentLayout = null;
    activity.videoPlayerRoundView = null;
    activity.videoPlayerView = null;
    activity.medalImg = null;
    activity.infoLayout = null;
    activity.topInfoLinea = null;
    activity.infoTitle = null;
    activity.labelList = null;
    activity.playLayout = null;
    activity.playOrigin = null;
    activity.playText = null;
    activity.appointmentLayout = null;
    activity.appointmentState = null;
    activity.appointmentImage = null;
    activity.bottomImg = null;
    activity.playerLabel = null;
    activity.lineaArLayout = null;
    activity.ivFlagAr = null;
    activity.tvTitleAr = null;
    activity.desLayout = null;
    activity.descAndComment = null;
    activity.bannerPoints = null;
    activity.playAlphaBgView = null;
    activity.tvLangLabel = null;
    activity.lineaWatchContainer = null;
    activity.tvWatchNum = null;
    activity.tvWatchUnit = null;

    // Each listener is an inner object holding the activity. Detaching it and nulling the stored
    // view breaks the link from view to activity in the other direction.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    playLayoutView.setOnClickListener(null);
    playLayoutView = null;
    appointmentLayoutView.setOnClickListener(null);
    appointmentLayoutView = null;
    lineaArLayoutView.setOnClickListener(null);
    lineaArLayoutView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    voiceBtnView.setOnClickListener(null);
    voiceBtnView = null;
    playAgainBtnView.setOnClickListener(null);
    playAgainBtnView = null;
    completeImgView.setOnClickListener(null);
    completeImgView = null;
    toMovieLayoutView.setOnClickListener(null);
    toMovieLayoutView = null;
    toAppointmentTextView.setOnClickListener(null);
    toAppointmentTextView = null;
  }
}
