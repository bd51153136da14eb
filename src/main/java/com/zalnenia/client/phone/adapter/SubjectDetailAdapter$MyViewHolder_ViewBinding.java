/*
 * Wires a season row holder to its views: the constructor looks up the season title text and the
 * nested episode list by id and stores them in the holder's fields, and unbind clears those fields
 * again.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SubjectDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SubjectDetailAdapter.MyViewHolder holder;

  @UiThread
  public SubjectDetailAdapter$MyViewHolder_ViewBinding(SubjectDetailAdapter.MyViewHolder holder,
      View view) {
    this.holder = holder;

    holder.seasonName = Utils.findRequiredViewAsType(view, R.id.season_name, "field 'seasonName'", TextView.class);
    holder.seasonList = Utils.findRequiredViewAsType(view, R.id.season_list, "field 'seasonList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds the holder already null and throws, so unbind can succeed only once per
    // binding.
    SubjectDetailAdapter.MyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.seasonName = null;
    holder.seasonList = null;
  }
}
