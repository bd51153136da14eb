/*
 * Binds the layout_history_not_content layout: inflate builds the tree, and bind gathers its
 * required views by id into an immutable holder whose root is a RelativeLayout. The container
 * field is not looked up at all; bind takes it from the root itself, so container and getRoot
 * refer to the same object. If any of the six looked-up ids is missing, bind throws and names the
 * first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class HistoryNotContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnHeader;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView historyNotDataImage;

  @NonNull
  public final TextView historyNotDataText;

  @NonNull
  public final TextView historyRefreshText;

  @NonNull
  public final LinearLayout notDataTipView;

  @NonNull
  public final LinearLayout refreshBtn;

  private HistoryNotContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnHeader,
      @NonNull RelativeLayout container, @NonNull ImageView historyNotDataImage,
      @NonNull TextView historyNotDataText, @NonNull TextView historyRefreshText,
      @NonNull LinearLayout notDataTipView, @NonNull LinearLayout refreshBtn) {
    this.rootView = rootView;
    this.btnHeader = btnHeader;
    this.container = container;
    this.historyNotDataImage = historyNotDataImage;
    this.historyNotDataText = historyNotDataText;
    this.historyRefreshText = historyRefreshText;
    this.notDataTipView = notDataTipView;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryNotContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryNotContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. Adding happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_history_not_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryNotContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks proceed in the order below. If history_refresh_text is the first id missing, id holds
    // R.id.history_refresh_text at the break, and not_data_tip_view and refresh_btn are never
    // searched.
    missingId: {
      id = R.id.btn_header;
      ImageView btnHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnHeader == null) {
        break missingId;
      }

      // The root itself serves as container, so this step has no id to record and cannot miss. A
      // root that is not a RelativeLayout throws ClassCastException here, before the later lookups
      // run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.history_not_data_image;
      ImageView historyNotDataImage = ViewBindings.findChildViewById(rootView, id);
      if (historyNotDataImage == null) {
        break missingId;
      }

      id = R.id.history_not_data_text;
      TextView historyNotDataText = ViewBindings.findChildViewById(rootView, id);
      if (historyNotDataText == null) {
        break missingId;
      }

      id = R.id.history_refresh_text;
      TextView historyRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (historyRefreshText == null) {
        break missingId;
      }

      id = R.id.not_data_tip_view;
      LinearLayout notDataTipView = ViewBindings.findChildViewById(rootView, id);
      if (notDataTipView == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      LinearLayout refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      return new HistoryNotContentBinding((RelativeLayout) rootView, btnHeader, container,
          historyNotDataImage, historyNotDataText, historyRefreshText, notDataTipView, refreshBtn);
    }
    // Reached only through a break, so id always names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
