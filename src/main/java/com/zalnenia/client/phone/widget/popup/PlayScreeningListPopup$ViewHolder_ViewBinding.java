/*
 * Binds the popup ViewHolder's fields to views found under the given root and wires the close
 * button. When ButterKnife.bind runs on a ViewHolder, it fills the holder through this binding,
 * and unbind later drops those references. The constructor looks up each id and casts the view to
 * the field's declared type. It keeps the button view aside because that button's click listener
 * must be removed when unbinding.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayScreeningListPopup$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks a binding that has already been released.
   */
  private PlayScreeningListPopup.ViewHolder target;

  private View ipPopUpBtnView;

  @UiThread
  public PlayScreeningListPopup$ViewHolder_ViewBinding(final PlayScreeningListPopup.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ip_pop_up_btn, "field 'ipPopUpBtn' and method 'onIpPopUpBtnClicked'");
    target.ipPopUpBtn = Utils.castView(view, R.id.ip_pop_up_btn, "field 'ipPopUpBtn'", ImageView.class);
    ipPopUpBtnView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches onIpPopUpBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIpPopUpBtnClicked();
      }
    });
    target.episodeImage = Utils.findRequiredViewAsType(source, R.id.episode_image, "field 'episodeImage'", ImageLoadView.class);
    target.episodeInfoLayout = Utils.findRequiredViewAsType(source, R.id.episode_info_layout, "field 'episodeInfoLayout'", LinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.episodeDescribeTv = Utils.findRequiredViewAsType(source, R.id.episode_describe_tv, "field 'episodeDescribeTv'", TextView.class);
    target.ipPopEpisodeDescribeView = Utils.findRequiredViewAsType(source, R.id.ip_pop_episode_describe_view, "field 'ipPopEpisodeDescribeView'", RelativeLayout.class);
    target.ipPopEpisodeList = Utils.findRequiredViewAsType(source, R.id.ip_pop_episode_list, "field 'ipPopEpisodeList'", RecyclerView.class);
    target.ipPopContentRl = Utils.findRequiredViewAsType(source, R.id.ip_pop_content_rl, "field 'ipPopContentRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayScreeningListPopup.ViewHolder target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ipPopUpBtn = null;
    target.episodeImage = null;
    target.episodeInfoLayout = null;
    target.titleName = null;
    target.episodeDescribeTv = null;
    target.ipPopEpisodeDescribeView = null;
    target.ipPopEpisodeList = null;
    target.ipPopContentRl = null;

    // Removing the listener stops the button from keeping a reference to the holder after release.
    ipPopUpBtnView.setOnClickListener(null);
    ipPopUpBtnView = null;
  }
}
