/*
 * Connects PlayMovieHeadView's five annotated fields to views found by id under a source view, and
 * clears them again on unbind. The constructor fails if any id is missing or of the wrong type.
 * unbind nulls each field and throws if it is called a second time.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayMovieHeadView_ViewBinding implements Unbinder {
  private PlayMovieHeadView target;

  @UiThread
  public PlayMovieHeadView_ViewBinding(PlayMovieHeadView target) {
    // Uses the view itself as the search root; PlayMovieHeadView passes the same object, since
    // inflate with a root returns that root.
    this(target, target);
  }

  @UiThread
  public PlayMovieHeadView_ViewBinding(PlayMovieHeadView target, View source) {
    this.target = target;

    target.lineaContainer = Utils.findRequiredViewAsType(source, R.id.lineaContainer, "field 'lineaContainer'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageLoadView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.ivHeadLabel = Utils.findRequiredViewAsType(source, R.id.ivHead_label, "field 'ivHeadLabel'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayMovieHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.lineaContainer = null;
    target.ivHead = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.ivHeadLabel = null;
  }
}
