/*
 * Builds a handle object over dialog_jallevel_review_tip_view, either from a LayoutInflater or
 * from a view tree already inflated elsewhere. The inflate overloads create the tree and pass its
 * root to bind. bind resolves the five named children one after another and stops at the first one
 * that is absent. The root must be a FrameLayout, and layoutRootView is a separate view found
 * beneath it, not the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * Typed handles to the views of dialog_jallevel_review_tip_view. Only bind creates an instance, so
 * every field is non-null once it exists.
 */
public final class JallevelReviewTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLine;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView descView;

  @NonNull
  public final RelativeLayout layoutRootView;

  private JallevelReviewTipBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnLine,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn, @NonNull TextView descView,
      @NonNull RelativeLayout layoutRootView) {
    this.rootView = rootView;
    this.btnLine = btnLine;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.descView = descView;
    this.layoutRootView = layoutRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JallevelReviewTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JallevelReviewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below by hand, so the view passed
    // to bind stays the layout's root and is never the parent.
    View root = inflater.inflate(R.layout.dialog_jallevel_review_tip_view, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JallevelReviewTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order. If cancel_btn is absent the search stops there: confirm_btn and
    // the later ids are never tried, and id still equals R.id.cancel_btn when control leaves the
    // block.
    missingId: {
      id = R.id.btn_line;
      LinearLayout btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.layout_root_view;
      RelativeLayout layoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all five children are found. A root of another
      // type therefore fails here with ClassCastException, not with the missing-view error.
      return new JallevelReviewTipBinding((FrameLayout) rootView, btnLine, cancelBtn, confirmBtn,
          descView, layoutRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
