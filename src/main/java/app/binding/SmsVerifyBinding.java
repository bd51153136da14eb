package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.device_verify.view.VerifyCodeLandscapeView;
import com.zalnenia.client.phone.activity.device_verify.view.VerifyCodePortraitView;

/**
 * Holds both orientation views of R.layout.activity_sms_verify. Both are required, so the layout
 * must contain the landscape and the portrait view at the same time.
 */
public final class SmsVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerifyCodeLandscapeView verifyLandscapeView;

  @NonNull
  public final VerifyCodePortraitView verifyPortraitView;

  private SmsVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerifyCodeLandscapeView verifyLandscapeView,
      @NonNull VerifyCodePortraitView verifyPortraitView) {
    this.rootView = rootView;
    this.verifyLandscapeView = verifyLandscapeView;
    this.verifyPortraitView = verifyPortraitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link SmsVerifyBinding} from layout resource {@code R.layout.activity_sms_verify}.
   * <p>
   * Only use this method when there is no parent view to add the layout.
   * @param inflater The LayoutInflater instance
   * @return The binding for the inflated root view
   */
  @NonNull
  public static SmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates {@link SmsVerifyBinding} from layout resource {@code R.layout.activity_sms_verify},
   * optionally attaching it to {@code parent}.
   * @param inflater The LayoutInflater instance
   * @param parent The parent view group
   * @param attachToParent If true, the inflated layout will be attached to the {@code parent} view group
   * @return The binding for the inflated root view
   */
  @NonNull
  public static SmsVerifyBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached to here; attaching
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_sms_verify, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link View} to a new instance of {@link SmsVerifyBinding}.
   * @param rootView The view with which to bind.
   * @return The binding instance.
   * @throws NullPointerException if {@code rootView} is null
   * @throws NullPointerException if any required view is not found
   */
  @NonNull
  public static SmsVerifyBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that the exception names the missing view. A missing
    // landscape view is reported before a missing portrait view.
    int id;
    missingId: {
      id = R.id.verifyLandScapeView;
      VerifyCodeLandscapeView verifyLandscapeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyLandscapeView == null) {
        break missingId;
      }

      id = R.id.verifyPortraitView;
      VerifyCodePortraitView verifyPortraitView = ViewBindings.findChildViewById(rootView, id);
      if (verifyPortraitView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout. The lookups skip rootView
      // itself, so neither verify view can be the root.
      return new SmsVerifyBinding((ConstraintLayout) rootView, verifyLandscapeView,
          verifyPortraitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
