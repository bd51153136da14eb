/*
 * Connects a TempListenHolder to its listen-template row. Eleven required views are looked up by
 * id in the source tree, type-checked and written into the holder's fields. unbind later sets the
 * same eleven fields to null and clears the stored holder. Most ids carry a listen_template
 * suffix, which keeps them apart from plainer ids such as ivCover that other holders in this
 * adapter read.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentEnlightenmentChanListAdapter$TempListenHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ParentEnlightenmentChanListAdapter.TempListenHolder holder;

  /**
   * Main thread only. source must contain all eleven ids, because each is a required lookup. A
   * missing view, or one of the wrong class, throws an IllegalStateException that includes the
   * field text.
   */
  @UiThread
  public ParentEnlightenmentChanListAdapter$TempListenHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempListenHolder holder,
      View source) {
    this.holder = holder;

    holder.relateParent = Utils.findRequiredViewAsType(source, R.id.rootView_listen_template, "field 'relateParent'", RelativeLayout.class);
    holder.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover_listen_template, "field 'ivCover'", ImageLoadView.class);
    // The ivCoverCard field holds a CardView, not an image view.
    holder.ivCoverCard = Utils.findRequiredViewAsType(source, R.id.card_listen_template, "field 'ivCoverCard'", CardView.class);
    holder.ivBgCover = Utils.findRequiredViewAsType(source, R.id.ivBgCover_listen_template, "field 'ivBgCover'", ImageView.class);
    holder.flCalendar = Utils.findRequiredViewAsType(source, R.id.fl_calendar, "field 'flCalendar'", FrameLayout.class);
    // The calendar icon and label must be AppCompatImageView and AppCompatTextView at runtime. A
    // plain ImageView or TextView under these ids fails the type check.
    holder.ivCalendar = Utils.findRequiredViewAsType(source, R.id.iv_calendar, "field 'ivCalendar'", AppCompatImageView.class);
    holder.tvCalendar = Utils.findRequiredViewAsType(source, R.id.tv_calendar, "field 'tvCalendar'", AppCompatTextView.class);
    holder.title = Utils.findRequiredViewAsType(source, R.id.title_listen_template, "field 'title'", TextView.class);
    holder.content = Utils.findRequiredViewAsType(source, R.id.content_listen_template, "field 'content'", TextView.class);
    holder.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag_listen_template, "field 'ivFlag'", ImageView.class);
    // The Lottie view uses the bare playLottie id, without the template suffix.
    holder.playLottie = Utils.findRequiredViewAsType(source, R.id.playLottie, "field 'playLottie'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempListenHolder holder = this.holder;
    // A second unbind throws here because the first call cleared the holder reference.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.relateParent = null;
    holder.ivCover = null;
    holder.ivCoverCard = null;
    holder.ivBgCover = null;
    holder.flCalendar = null;
    holder.ivCalendar = null;
    holder.tvCalendar = null;
    holder.title = null;
    holder.content = null;
    holder.ivFlag = null;
    holder.playLottie = null;
  }
}
