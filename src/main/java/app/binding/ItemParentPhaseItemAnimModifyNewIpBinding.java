/*
 * Binds the item_parent_phase_item_anim_modify_new_ip layout and exposes its RecyclerView and two
 * text views as typed fields. Both inflate paths end in bind. bind finds the three children in
 * declaration order and fails on the first one that is absent, so it never leaves a field null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ItemParentPhaseItemAnimModifyNewIpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentIPList;

  @NonNull
  public final TextView contentRightText;

  @NonNull
  public final TextView contentTopTitle;

  private ItemParentPhaseItemAnimModifyNewIpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentIPList, @NonNull TextView contentRightText,
      @NonNull TextView contentTopTitle) {
    this.rootView = rootView;
    this.contentIPList = contentIPList;
    this.contentRightText = contentRightText;
    this.contentTopTitle = contentTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentPhaseItemAnimModifyNewIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentPhaseItemAnimModifyNewIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from that
    // parent. The caller's flag decides whether addView runs, and a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_parent_phase_item_anim_modify_new_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentPhaseItemAnimModifyNewIpBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the shared error path can report which view was missing.
    // For example, a layout lacking contentRightText reports that name after contentIPList was
    // already found.
    int id;
    missingId: {
      id = R.id.contentIPList;
      RecyclerView contentIPList = ViewBindings.findChildViewById(rootView, id);
      if (contentIPList == null) {
        break missingId;
      }

      id = R.id.contentRightText;
      TextView contentRightText = ViewBindings.findChildViewById(rootView, id);
      if (contentRightText == null) {
        break missingId;
      }

      id = R.id.contentTopTitle;
      TextView contentTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTopTitle == null) {
        break missingId;
      }

      return new ItemParentPhaseItemAnimModifyNewIpBinding((ConstraintLayout) rootView,
          contentIPList, contentRightText, contentTopTitle);
    }
    // getResourceName turns the numeric id back into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
