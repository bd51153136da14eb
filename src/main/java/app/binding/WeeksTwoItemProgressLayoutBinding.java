/*
 * Binds the name label, progress bar, progress container and progress text of
 * weeks_two_item_progress_layout to final fields under a RelativeLayout root. Both inflate
 * variants end in bind, which can also be called on a view inflated elsewhere. bind looks up the
 * four IDs in turn and throws a NullPointerException naming the first one missing; otherwise it
 * casts the root and stores all the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ZzHorizontalProgressBar;

public final class WeeksTwoItemProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView name;

  @NonNull
  public final ZzHorizontalProgressBar progress;

  /**
   * Found by the progress_layout ID among the root's descendants, so it is a separate view from
   * root, not another reference to it.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressTx;

  private WeeksTwoItemProgressLayoutBinding(@NonNull RelativeLayout root, @NonNull TextView name,
      @NonNull ZzHorizontalProgressBar progress, @NonNull RelativeLayout progressLayout,
      @NonNull TextView progressTx) {
    this.root = root;
    this.name = name;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.progressTx = progressTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WeeksTwoItemProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only for LayoutParams during inflation and attaches afterwards if requested;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static WeeksTwoItemProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weeks_two_item_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs name, progress, progress_layout and progress_tx are searched in that order. A view of the
   * wrong class under one of them fails with ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public static WeeksTwoItemProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ZzHorizontalProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_tx;
      TextView progressTx = ViewBindings.findChildViewById(rootView, id);
      if (progressTx == null) {
        break missingId;
      }

      // The cast succeeds only for a RelativeLayout root; any other root type throws
      // ClassCastException here.
      return new WeeksTwoItemProgressLayoutBinding((RelativeLayout) rootView, name, progress,
          progressLayout, progressTx);
    }
    // Only a break reaches this, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
