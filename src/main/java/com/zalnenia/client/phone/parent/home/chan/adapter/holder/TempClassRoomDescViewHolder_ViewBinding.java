/*
 * Binds the seven view fields of TempClassRoomDescViewHolder to their views in the inflated item
 * layout, and nulls them again on unbind. The holder's constructor reads these fields right after
 * binding, so all of them must resolve.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class TempClassRoomDescViewHolder_ViewBinding implements Unbinder {
  private TempClassRoomDescViewHolder target;

  @UiThread
  public TempClassRoomDescViewHolder_ViewBinding(TempClassRoomDescViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view's type differs from the field's type. The
    // layout must therefore provide all seven views with these types.
    target.classRoomDesc = Utils.findRequiredViewAsType(source, R.id.classRoomDesc, "field 'classRoomDesc'", TextView.class);
    target.classRoomDescBtn = Utils.findRequiredViewAsType(source, R.id.classRoomDescBtn, "field 'classRoomDescBtn'", CardView.class);
    target.classRoomDescIcon = Utils.findRequiredViewAsType(source, R.id.classRoomDescIcon, "field 'classRoomDescIcon'", ImageView.class);
    target.classRoomDescText = Utils.findRequiredViewAsType(source, R.id.classRoomDescText, "field 'classRoomDescText'", TextView.class);
    target.classRoomListBtn = Utils.findRequiredViewAsType(source, R.id.classRoomListBtn, "field 'classRoomListBtn'", CardView.class);
    target.classRoomListIcon = Utils.findRequiredViewAsType(source, R.id.classRoomListIcon, "field 'classRoomListIcon'", ImageView.class);
    target.classRoomListText = Utils.findRequiredViewAsType(source, R.id.classRoomListText, "field 'classRoomListText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempClassRoomDescViewHolder target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views.
    target.classRoomDesc = null;
    target.classRoomDescBtn = null;
    target.classRoomDescIcon = null;
    target.classRoomDescText = null;
    target.classRoomListBtn = null;
    target.classRoomListIcon = null;
    target.classRoomListText = null;
  }
}
