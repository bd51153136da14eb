/*
 * Inflates pop_record_start_guide_view and exposes its RelativeLayout root together with one child
 * of a custom record-button view class. bind looks that child up by id and returns the holder. If
 * the child is absent, bind throws a NullPointerException carrying the resource name of the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.ParentRecordControllerBtnView;

public final class PopRecordStartGuideViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParentRecordControllerBtnView recordBtn;

  private PopRecordStartGuideViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentRecordControllerBtnView recordBtn) {
    this.rootView = rootView;
    this.recordBtn = recordBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecordStartGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecordStartGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided after inflation, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.pop_record_start_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecordStartGuideViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.recordBtn;
      // The found view is cast to ParentRecordControllerBtnView at assignment; a different class
      // under recordBtn fails with ClassCastException instead of the missing-view exception.
      ParentRecordControllerBtnView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PopRecordStartGuideViewBinding((RelativeLayout) rootView, recordBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
