/*
 * Binds the subject expand layout, whose root is itself a SubjectExpandView, to typed fields. bind
 * uses the root directly for both rootView and expandView, then finds a RelativeLayout and a
 * RecyclerView by id beneath it. A missing child aborts with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.SubjectExpandView;

public final class SubjectExpandBinding implements ViewBinding {
  @NonNull
  private final SubjectExpandView rootView;

  /**
   * The same object as the root returned by getRoot, kept as a named field.
   */
  @NonNull
  public final SubjectExpandView expandView;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final RecyclerView rlList;

  private SubjectExpandBinding(@NonNull SubjectExpandView rootView,
      @NonNull SubjectExpandView expandView, @NonNull RelativeLayout rlDialog,
      @NonNull RecyclerView rlList) {
    this.rootView = rootView;
    this.expandView = expandView;
    this.rlDialog = rlDialog;
    this.rlList = rlList;
  }

  @Override
  @NonNull
  public SubjectExpandView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_subject_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectExpandBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Cast rather than looked up, because findChildViewById never returns rootView itself. A
      // root of another type throws ClassCastException here, not the missing-view exception.
      SubjectExpandView expandView = (SubjectExpandView) rootView;

      // id is set before each lookup so a break reports rl_dialog or rl_list, whichever is missing
      // first.
      id = R.id.rl_dialog;
      RelativeLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // rootView is cast again here, so both root arguments refer to the same SubjectExpandView.
      return new SubjectExpandBinding((SubjectExpandView) rootView, expandView, rlDialog, rlList);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
