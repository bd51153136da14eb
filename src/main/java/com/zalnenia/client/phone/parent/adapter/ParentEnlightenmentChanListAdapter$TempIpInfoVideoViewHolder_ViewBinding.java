/*
 * Connects a TempIpInfoVideoViewHolder to its row layout. The constructor finds eleven required
 * child views by id and assigns them, cast to their widget classes, to the holder's fields. unbind
 * releases all eleven and forgets the holder. A binding supports exactly one unbind, and calling
 * it again throws.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentEnlightenmentChanListAdapter$TempIpInfoVideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Its null state is what makes a second unbind
   * fail.
   */
  private ParentEnlightenmentChanListAdapter.TempIpInfoVideoViewHolder holder;

  /**
   * Must be called on the main thread. Every lookup below is required: an absent id, or a view of
   * another class under an id, stops construction with an IllegalStateException that cites the
   * quoted field text.
   */
  @UiThread
  public ParentEnlightenmentChanListAdapter$TempIpInfoVideoViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempIpInfoVideoViewHolder holder,
      View source) {
    this.holder = holder;

    // Here exposureRoot must be an ExposureLinearLayout. Other holders in this adapter read the
    // same id as an ExposureRelativeLayout.
    holder.exposureLinearLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureLinearLayout'", ExposureLinearLayout.class);
    holder.cvBg = Utils.findRequiredViewAsType(source, R.id.cvBg, "field 'cvBg'", CardView.class);
    holder.lineaContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'lineaContainer'", LinearLayout.class);
    holder.relateTopHalf = Utils.findRequiredViewAsType(source, R.id.relate_top_half, "field 'relateTopHalf'", RelativeLayout.class);
    holder.ivIpAvatar = Utils.findRequiredViewAsType(source, R.id.ivIpAvatar, "field 'ivIpAvatar'", ImageLoadView.class);
    holder.tvIpName = Utils.findRequiredViewAsType(source, R.id.tvIpName, "field 'tvIpName'", TextView.class);
    // The field and the id differ: the view with id tvIpLabelList is stored in tvIpLabelStr.
    // Renaming either side means editing this line.
    holder.tvIpLabelStr = Utils.findRequiredViewAsType(source, R.id.tvIpLabelList, "field 'tvIpLabelStr'", TextView.class);
    holder.lineaLowerHalf = Utils.findRequiredViewAsType(source, R.id.linea_lower_half, "field 'lineaLowerHalf'", LinearLayout.class);
    // Title and content must be TypefaceTextView instances in the layout. A plain TextView under
    // these ids fails the type check.
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TypefaceTextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TypefaceTextView.class);
    holder.ivMarks = Utils.findRequiredViewAsType(source, R.id.ivMarks, "field 'ivMarks'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempIpInfoVideoViewHolder holder = this.holder;
    // Guards against unbinding twice. this.holder is nulled right after this check, so it trips on
    // every call after the first.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.exposureLinearLayout = null;
    holder.cvBg = null;
    holder.lineaContainer = null;
    holder.relateTopHalf = null;
    holder.ivIpAvatar = null;
    holder.tvIpName = null;
    holder.tvIpLabelStr = null;
    holder.lineaLowerHalf = null;
    holder.tvTitle = null;
    holder.tvContent = null;
    holder.ivMarks = null;
  }
}
