/*
 * Fills the view fields of ChildValnedorTypeListAdapter.ViewHolder from an inflated row and clears
 * them again. The constructor looks up every field's view by id in the given source view and
 * assigns it to the holder. unbind nulls those same fields and may run only once per binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class ChildValnedorTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildValnedorTypeListAdapter.ViewHolder target;

  @UiThread
  public ChildValnedorTypeListAdapter$ViewHolder_ViewBinding(ChildValnedorTypeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // from the layout or the view has a different type, so the layout must hold every one of these
    // ids.
    target.tvTopHint = Utils.findRequiredViewAsType(source, R.id.tvTopHint, "field 'tvTopHint'", TextView.class);
    target.controlViewParent = Utils.findRequiredViewAsType(source, R.id.control_view_parent, "field 'controlViewParent'", RelativeLayout.class);
    target.indexView = Utils.findRequiredViewAsType(source, R.id.index_view, "field 'indexView'", FrameLayout.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.song_tv_sort, "field 'tvSort'", TextView.class);
    target.playLottie = Utils.findRequiredViewAsType(source, R.id.playLottie, "field 'playLottie'", LottieAnimationView.class);
    target.lineaContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'lineaContainer'", LinearLayout.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", TextView.class);
    target.lineaContentTwo = Utils.findRequiredViewAsType(source, R.id.lineaContentTwo, "field 'lineaContentTwo'", LinearLayout.class);
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.tvLayBel, "field 'labelTv'", TypefaceTextView.class);
    target.tvIpSeasonName = Utils.findRequiredViewAsType(source, R.id.tvIpSeasonName, "field 'tvIpSeasonName'", TextView.class);
    target.songMenuBtn = Utils.findRequiredViewAsType(source, R.id.song_menu_btn, "field 'songMenuBtn'", ImageView.class);
    // The divider is kept as a plain View, so only its presence is checked, not its type.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildValnedorTypeListAdapter.ViewHolder target = this.target;
    // The target reference is cleared before the fields, so a second unbind call finds null and
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null here; a field added to one list
    // must also be added to the other.
    target.tvTopHint = null;
    target.controlViewParent = null;
    target.indexView = null;
    target.tvSort = null;
    target.playLottie = null;
    target.lineaContainer = null;
    target.songName = null;
    target.lineaContentTwo = null;
    target.labelTv = null;
    target.tvIpSeasonName = null;
    target.songMenuBtn = null;
    target.divider = null;
  }
}
