/*
 * Connects MusicPlayerActivity to its layout: the constructor finds eighteen views by id, checks
 * each against its declared type and stores it in the activity's fields. Five of them, the back
 * button, album cover and the collect, download and share buttons, get debounced listeners that
 * all call onClickAction with the tapped view. unbind nulls the fields, then removes those five
 * listeners, and throws if called a second time.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.lrcview.LrcView;
import com.zalnenia.client.phone.widget.play.AudioControllerView;

import pl.droidsonroids.gif.GifImageView;

public class MusicPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value marks the binding as already
   * released.
   */
  private MusicPlayerActivity target;

  /**
   * These five fields hold the clickable views apart from the activity's fields, because unbind
   * clears those fields before it detaches the listeners.
   */
  private View backBtnView;

  private View albumCoverView;

  private View collectBtnView;

  private View downloadBtnView;

  private View shareBtnView;

  @UiThread
  public MusicPlayerActivity_ViewBinding(MusicPlayerActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be in
    // place or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicPlayerActivity_ViewBinding(final MusicPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    // audioPlayBg must be a GifImageView from pl.droidsonroids.gif. castView rejects a plain
    // ImageView placed under audio_play_bg.
    target.audioPlayBg = Utils.findRequiredViewAsType(source, R.id.audio_play_bg, "field 'audioPlayBg'", GifImageView.class);
    target.topControllerView = Utils.findRequiredViewAsType(source, R.id.top_controller_view, "field 'topControllerView'", LinearLayout.class);
    // Here the back button goes to onClickAction like the other clickable views.
    // PlayCustomEditActivity_ViewBinding instead sends its back button to a dedicated back()
    // method.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClickAction'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
    target.netLog = Utils.findRequiredViewAsType(source, R.id.net_log, "field 'netLog'", TextView.class);
    target.musicInfoLayout = Utils.findRequiredViewAsType(source, R.id.music_info_layout, "field 'musicInfoLayout'", FrameLayout.class);
    // The album cover takes clicks too, so a tap on it reaches the same onClickAction as the
    // collect, download and share buttons, with v telling them apart.
    view = Utils.findRequiredView(source, R.id.album_cover, "field 'albumCover' and method 'onClickAction'");
    target.albumCover = Utils.castView(view, R.id.album_cover, "field 'albumCover'", ImageLoadView.class);
    albumCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onClickAction'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", ImageView.class);
    collectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'downloadBtn' and method 'onClickAction'");
    target.downloadBtn = Utils.castView(view, R.id.download_btn, "field 'downloadBtn'", ImageView.class);
    downloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onClickAction'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    // The remaining seven views, down to playController, get no listener. Custom widgets such as
    // LrcView and AudioControllerView are only found and type-checked here.
    target.albumIntroduceLayout = Utils.findRequiredViewAsType(source, R.id.album_introduce_layout, "field 'albumIntroduceLayout'", LinearLayout.class);
    target.albumNameView = Utils.findRequiredViewAsType(source, R.id.album_name_view, "field 'albumNameView'", LinearLayout.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
    target.albumName = Utils.findRequiredViewAsType(source, R.id.album_name, "field 'albumName'", TextView.class);
    target.albumIntroduce = Utils.findRequiredViewAsType(source, R.id.album_introduce, "field 'albumIntroduce'", TextView.class);
    target.albumLrcView = Utils.findRequiredViewAsType(source, R.id.album_lrcView, "field 'albumLrcView'", LrcView.class);
    target.playController = Utils.findRequiredViewAsType(source, R.id.play_controller, "field 'playController'", AudioControllerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicPlayerActivity target = this.target;
    // Because this.target is nulled on the next line, calling unbind twice fails here instead of
    // nulling fields on an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen activity fields are nulled before the five listeners are removed. Removal still
    // works because it goes through the binding's own View fields.
    target.rootLayout = null;
    target.audioPlayBg = null;
    target.topControllerView = null;
    target.backBtn = null;
    target.titleName = null;
    target.netLog = null;
    target.musicInfoLayout = null;
    target.albumCover = null;
    target.collectBtn = null;
    target.downloadBtn = null;
    target.shareBtn = null;
    target.albumIntroduceLayout = null;
    target.albumNameView = null;
    target.labelImage = null;
    target.albumName = null;
    target.albumIntroduce = null;
    target.albumLrcView = null;
    target.playController = null;

    // Each removed listener had captured target, so detaching it stops these views from keeping
    // the activity alive after unbind.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    albumCoverView.setOnClickListener(null);
    albumCoverView = null;
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
