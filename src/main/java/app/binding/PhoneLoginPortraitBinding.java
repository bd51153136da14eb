/*
 * Holds typed references to a portrait login screen: a top banner, back button, skip text, two
 * sign-in option rows, a privacy checkbox with clickable text, and two guidelines inside a
 * ConstraintLayout. Both inflate overloads lead into bind. bind makes fifteen child lookups in a
 * fixed order and throws at the first one that yields null, naming that ID. If all of them
 * succeed, the private constructor stores every view in a final field. Callers then attach
 * listeners through these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ClickSpanTextView;
import com.zalnenia.client.phone.widget.login.OneLoginBannerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneLoginPortraitBinding implements ViewBinding {
  /**
   * @return The root view of this binding.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Returned by getRoot; unlike some sibling bindings, no public field repeats the root here.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Guideline guideline1;

  /**
   * Declared as a plain View, not a Guideline like guideline1, so any view type carrying this ID
   * satisfies the lookup and no Guideline-specific methods are reachable through it.
   */
  @NonNull
  public final View guideline2;

  @NonNull
  public final TextView jumpText;

  @NonNull
  public final ImageView phoneImg;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final ClickSpanTextView privacyText;

  @NonNull
  public final OneLoginBannerView topBanner;

  @NonNull
  public final ImageView wxImg;

  @NonNull
  public final LinearLayout wxLayout;

  @NonNull
  public final TextView wxTv;

  private PhoneLoginPortraitBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView backBtn, @NonNull LinearLayout bottomLayout, @NonNull CheckBox checkbox,
      @NonNull Guideline guideline1, @NonNull View guideline2, @NonNull TextView jumpText,
      @NonNull ImageView phoneImg, @NonNull LinearLayout phoneLayout, @NonNull TextView phoneTv,
      @NonNull LinearLayout privacyLayout, @NonNull ClickSpanTextView privacyText,
      @NonNull OneLoginBannerView topBanner, @NonNull ImageView wxImg,
      @NonNull LinearLayout wxLayout, @NonNull TextView wxTv) {
    this.rootLayout = rootLayout;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.checkbox = checkbox;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.jumpText = jumpText;
    this.phoneImg = phoneImg;
    this.phoneLayout = phoneLayout;
    this.phoneTv = phoneTv;
    this.privacyLayout = privacyLayout;
    this.privacyText = privacyText;
    this.topBanner = topBanner;
    this.wxImg = wxImg;
    this.wxLayout = wxLayout;
    this.wxTv = wxTv;
  }

  @NonNull
  public static PhoneLoginPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_activity_phone_login_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginPortraitBinding bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one ends in an exception naming its ID.
    int id;
    // The lookups follow the field order, and id is reassigned before each one so it always names
    // the view being sought. Example: if backBtn, bottomLayout and checkbox resolve but guideline1
    // does not, the loop of checks stops there and the exception names guideline1.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // This ID is declared in a chat library's R class rather than the app's, so the layout's
      // checkbox must carry that library ID.
      id = com.sobot.chat.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Guidelines are views too, so they can be found by ID like any other child and can cause
      // the missing-view exception.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // Resolved as a plain View; the result is only checked for null, not for a narrower type.
      View guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.jumpText;
      TextView jumpText = ViewBindings.findChildViewById(rootView, id);
      if (jumpText == null) {
        break missingId;
      }

      id = R.id.phoneImg;
      ImageView phoneImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneImg == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      // Typed as the app's own span-aware TextView; the generic lookup casts to this type without
      // a check, so a plain TextView at this ID would fail with a ClassCastException on assignment
      // rather than go to the missing-view path.
      id = R.id.privacyText;
      ClickSpanTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.topBanner;
      OneLoginBannerView topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.wxImg;
      ImageView wxImg = ViewBindings.findChildViewById(rootView, id);
      if (wxImg == null) {
        break missingId;
      }

      id = R.id.wxLayout;
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.wxTv;
      TextView wxTv = ViewBindings.findChildViewById(rootView, id);
      if (wxTv == null) {
        break missingId;
      }

      // Fifteen views follow the root, in the same order as the constructor parameters; many share
      // a type (three LinearLayouts, three ImageViews, three TextViews), so a reordering mistake
      // would still compile.
      return new PhoneLoginPortraitBinding((ConstraintLayout) rootView, backBtn, bottomLayout,
          checkbox, guideline1, guideline2, jumpText, phoneImg, phoneLayout, phoneTv, privacyLayout,
          privacyText, topBanner, wxImg, wxLayout, wxTv);
    }
    // Only a break reaches this line, with id set to the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
