/*
 * Binds the module_activity_history_top_controller_view layout into a holder with typed public
 * fields for its back button, title, tab layout and a group of delete, pause-all, start-all and
 * download views. inflate creates the root and passes it to bind. bind resolves ten child ids in a
 * fixed order and constructs the holder only when all are present. If one is missing, it throws a
 * NullPointerException naming the first id that was absent. The container field is not looked up
 * by id at all; it is the root view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryTopControllerBinding implements ViewBinding {
  /**
   * Private root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView deleteAllBtn;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final FrameLayout deleteFl;

  @NonNull
  public final TextView deleteSubmitBtn;

  @NonNull
  public final FrameLayout downloadBtnView;

  /**
   * The same object as root, produced in bind by casting the root view rather than by an id
   * lookup, so it exists whenever binding succeeds.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView pauseAllBtn;

  @NonNull
  public final TextView startAllBtn;

  @NonNull
  public final ChildTextView titleName;

  @NonNull
  public final TabLayout topTableLayout;

  /**
   * Called only from bind once every lookup has succeeded. Root and container receive the same
   * view.
   */
  private HistoryTopControllerBinding(@NonNull RelativeLayout root, @NonNull ImageView backBtn,
      @NonNull TextView deleteAllBtn, @NonNull ImageView deleteBtn, @NonNull FrameLayout deleteFl,
      @NonNull TextView deleteSubmitBtn, @NonNull FrameLayout downloadBtnView,
      @NonNull RelativeLayout container, @NonNull TextView pauseAllBtn,
      @NonNull TextView startAllBtn, @NonNull ChildTextView titleName,
      @NonNull TabLayout topTableLayout) {
    this.root = root;
    this.backBtn = backBtn;
    this.deleteAllBtn = deleteAllBtn;
    this.deleteBtn = deleteBtn;
    this.deleteFl = deleteFl;
    this.deleteSubmitBtn = deleteSubmitBtn;
    this.downloadBtnView = downloadBtnView;
    this.container = container;
    this.pauseAllBtn = pauseAllBtn;
    this.startAllBtn = startAllBtn;
    this.titleName = titleName;
    this.topTableLayout = topTableLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HistoryTopControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryTopControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_history_top_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryTopControllerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    // Each step stores its id before looking it up, so breaking out leaves id set to the missing
    // view for the message below. The lookup order decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.delete_all_btn;
      TextView deleteAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.delete_fl;
      FrameLayout deleteFl = ViewBindings.findChildViewById(rootView, id);
      if (deleteFl == null) {
        break missingId;
      }

      id = R.id.delete_submit_btn;
      TextView deleteSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteSubmitBtn == null) {
        break missingId;
      }

      id = R.id.download_btn_view;
      FrameLayout downloadBtnView = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnView == null) {
        break missingId;
      }

      // No null check is needed because this is the passed-in root itself. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.pause_all_btn;
      TextView pauseAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseAllBtn == null) {
        break missingId;
      }

      id = R.id.start_all_btn;
      TextView startAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (startAllBtn == null) {
        break missingId;
      }

      id = R.id.title_name;
      ChildTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_table_layout;
      TabLayout topTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTableLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as container, so both refer to
      // one view.
      return new HistoryTopControllerBinding((RelativeLayout) rootView, backBtn, deleteAllBtn,
          deleteBtn, deleteFl, deleteSubmitBtn, downloadBtnView, container, pauseAllBtn, startAllBtn,
          titleName, topTableLayout);
    }
    // The numeric id becomes a readable package:type/entry name, so the message ends with
    // something like id/title_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
