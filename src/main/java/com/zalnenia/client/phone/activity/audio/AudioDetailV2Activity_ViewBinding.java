/*
 * Binds the views of an audio detail layout to fields on AudioDetailV2Activity and sends clicks on
 * six of them to the activity's onViewClicked. The constructor looks up each view by resource id
 * under a source view and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field and attaches a debouncing listener. unbind reverses all of this: it
 * nulls the activity's view fields, then detaches the six listeners and drops the kept views. It
 * can run only once per instance, and a second call throws.
 */
package com.zalnenia.client.phone.activity.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.music.AudioDetailSmallButton;

public class AudioDetailV2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared signal.
   */
  private AudioDetailV2Activity target;

  /**
   * This and the five fields below keep the clickable views apart from the target's fields, so
   * unbind can still detach their listeners after those fields are nulled.
   */
  private View viewBackBtn;

  private View viewCollection;

  private View viewShare;

  private View viewBottomContainerSingle;

  private View viewPlayAll;

  private View viewDownLoad;

  @UiThread
  public AudioDetailV2Activity_ViewBinding(AudioDetailV2Activity target) {
    // Searches from the window's decor view, so every id in the activity's window can be found.
    // findRequiredView throws when an id is absent, so this must run after the layout has been set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioDetailV2Activity_ViewBinding(final AudioDetailV2Activity target, View source) {
    this.target = target;

    // Reused for each clickable binding, which needs both the raw view for its listener and a cast
    // copy for the field.
    View view;
    // The quoted description appears only in the exception message raised when the id is missing
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // finished posting, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call this one method with the tapped view, so onViewClicked has to
        // tell them apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    // Views that are not clickable use findRequiredViewAsType, which looks up and casts in one
    // call, and nothing is kept for unbind.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.ivBlurBg = Utils.findRequiredViewAsType(source, R.id.ivBlurBg, "field 'ivBlurBg'", ImageLoadView.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.cardContainer, "field 'cardContainer'", CardView.class);
    target.relativeContainer = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'relativeContainer'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.labelTypeImageView = Utils.findRequiredViewAsType(source, R.id.labelType, "field 'labelTypeImageView'", LabelTypeImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.labelList = Utils.findRequiredViewAsType(source, R.id.recyclerLabel, "field 'labelList'", RecyclerView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.lineaBottomContainer = Utils.findRequiredViewAsType(source, R.id.linea_bottom_container, "field 'lineaBottomContainer'", LinearLayout.class);
    // collection and share must be AudioDetailSmallButton in the layout, or castView throws.
    view = Utils.findRequiredView(source, R.id.collectionBottom, "field 'collection' and method 'onViewClicked'");
    target.collection = Utils.castView(view, R.id.collectionBottom, "field 'collection'", AudioDetailSmallButton.class);
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareBottom, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.shareBottom, "field 'share'", AudioDetailSmallButton.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The whole single-item container takes the click, while ivSingleCollect and tvSingleCollect
    // inside it are bound below without listeners.
    view = Utils.findRequiredView(source, R.id.linea_bottom_container_single, "field 'lineaBottomContainerSingle' and method 'onViewClicked'");
    target.lineaBottomContainerSingle = Utils.castView(view, R.id.linea_bottom_container_single, "field 'lineaBottomContainerSingle'", LinearLayout.class);
    viewBottomContainerSingle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSingleCollect = Utils.findRequiredViewAsType(source, R.id.ivSingleCollect, "field 'ivSingleCollect'", ImageView.class);
    target.tvSingleCollect = Utils.findRequiredViewAsType(source, R.id.tvSingleCollect, "field 'tvSingleCollect'", TextView.class);
    target.leftCover = Utils.findRequiredViewAsType(source, R.id.leftCover, "field 'leftCover'", ImageView.class);
    target.underLine = Utils.findRequiredViewAsType(source, R.id.under_line, "field 'underLine'", TextView.class);
    target.audioPlayView = Utils.findRequiredViewAsType(source, R.id.audio_play_view, "field 'audioPlayView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.audio_play_all_view, "field 'audioPlayAllView' and method 'onViewClicked'");
    target.audioPlayAllView = Utils.castView(view, R.id.audio_play_all_view, "field 'audioPlayAllView'", LinearLayout.class);
    viewPlayAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.audioPlayAllBtn = Utils.findRequiredViewAsType(source, R.id.audio_play_all_btn, "field 'audioPlayAllBtn'", ImageView.class);
    target.audioPlayAllText = Utils.findRequiredViewAsType(source, R.id.audio_play_all_text, "field 'audioPlayAllText'", TextView.class);
    target.audioNumText = Utils.findRequiredViewAsType(source, R.id.audio_num_text, "field 'audioNumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audio_play_downLoad_view, "field 'audioLineaDownLoad' and method 'onViewClicked'");
    target.audioLineaDownLoad = Utils.castView(view, R.id.audio_play_downLoad_view, "field 'audioLineaDownLoad'", LinearLayout.class);
    viewDownLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.audioIvDownLoadFlag = Utils.findRequiredViewAsType(source, R.id.audio_downLoad_iv_flag, "field 'audioIvDownLoadFlag'", ImageView.class);
    target.audioTvDownLoadHint = Utils.findRequiredViewAsType(source, R.id.audio_downLoad_tv_hint, "field 'audioTvDownLoadHint'", TextView.class);
    // Lookups run in order, so a missing id anywhere aborts the constructor after the earlier
    // fields have already been assigned.
    target.songsList = Utils.findRequiredViewAsType(source, R.id.audio_content_list, "field 'songsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDetailV2Activity target = this.target;
    // Makes a second unbind fail loudly instead of calling setOnClickListener on views that were
    // already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before any fields are touched.
    this.target = null;

    // Nulls all 27 fields assigned in the constructor, so any new binding added there needs a
    // matching line here.
    target.backBtn = null;
    target.rootLayout = null;
    target.ivBlurBg = null;
    target.cardContainer = null;
    target.relativeContainer = null;
    target.ivCover = null;
    target.labelTypeImageView = null;
    target.tvTitle = null;
    target.labelList = null;
    target.tvDescribe = null;
    target.lineaBottomContainer = null;
    target.collection = null;
    target.share = null;
    target.lineaBottomContainerSingle = null;
    target.ivSingleCollect = null;
    target.tvSingleCollect = null;
    target.leftCover = null;
    target.underLine = null;
    target.audioPlayView = null;
    target.audioPlayAllView = null;
    target.audioPlayAllBtn = null;
    target.audioPlayAllText = null;
    target.audioNumText = null;
    target.audioLineaDownLoad = null;
    target.audioIvDownLoadFlag = null;
    target.audioTvDownLoadHint = null;
    target.songsList = null;

    // Detaching goes through the kept views because the target's fields are already null, and it
    // removes the anonymous listeners, which capture target, from the views.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewBottomContainerSingle.setOnClickListener(null);
    viewBottomContainerSingle = null;
    viewPlayAll.setOnClickListener(null);
    viewPlayAll = null;
    viewDownLoad.setOnClickListener(null);
    viewDownLoad = null;
  }
}
