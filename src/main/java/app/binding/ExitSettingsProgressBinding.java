/*
 * Binds the exit-settings progress dialog layout to fields for a nested ConstraintLayout, a
 * CustomProgressBar and two text labels. inflate builds the tree and hands it to bind. bind
 * resolves the four children in order and constructs the binding only when all of them are
 * present. Both the root and settingsLayout are ConstraintLayout, so callers use getRoot() for the
 * dialog's top view and settingsLayout for the nested one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.hardware.widget.CustomProgressBar;

public final class ExitSettingsProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant found by id, distinct from the root returned by getRoot(), even though both are
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  private ExitSettingsProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingsLayout, @NonNull CustomProgressBar progressBar,
      @NonNull TextView tipsText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.settingsLayout = settingsLayout;
    this.progressBar = progressBar;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitSettingsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitSettingsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, and only when
    // asked, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_exit_settings_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitSettingsProgressBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that the exception below can report it.
    int id;
    missingId: {
      id = R.id.exitSettingsConstraintLayout;
      ConstraintLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.exitSettingsProgressBar;
      // Assigning to CustomProgressBar casts the found view, so the layout must use that class for
      // this id.
      CustomProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.exitSettingsTipsText;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.exitSettingsTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ExitSettingsProgressBinding((ConstraintLayout) rootView, settingsLayout,
          progressBar, tipsText, titleText);
    }
    // Example: if exitSettingsTipsText is missing, the constraint layout and the progress bar are
    // found first, and the message names exitSettingsTipsText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
