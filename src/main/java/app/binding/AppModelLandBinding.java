/*
 * Holds typed references to the views of the parent_activity_app_model_land layout so callers skip
 * repeated id lookups. The two inflate methods create the view tree, and bind wraps a tree that
 * already exists. Both paths end in bind, which resolves each required child id and then builds
 * the instance through the private constructor. Every view reference is final and set once, so a
 * binding only reflects the tree it was built from and must be rebuilt if that tree is replaced.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class AppModelLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView appModelCheckbox;

  @NonNull
  public final FrameLayout childLayout;

  @NonNull
  public final LottieAnimationView childModel;

  @NonNull
  public final TextView childText1;

  @NonNull
  public final TextView childText2;

  @NonNull
  public final TextView childText3;

  @NonNull
  public final LinearLayout childTextLayout;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final LottieAnimationView parentModel;

  @NonNull
  public final TextView parentText1;

  @NonNull
  public final TextView parentText2;

  @NonNull
  public final TextView parentText3;

  @NonNull
  public final LinearLayout parentTextLayout;

  /**
   * Not found by id: bind fills it with the root view itself, because the child lookup never
   * returns the root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind. bind has already checked that every argument is
   * non-null, and the constructor stores them without checks.
   */
  private AppModelLandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appModelCheckbox,
      @NonNull FrameLayout childLayout, @NonNull LottieAnimationView childModel,
      @NonNull TextView childText1, @NonNull TextView childText2, @NonNull TextView childText3,
      @NonNull LinearLayout childTextLayout, @NonNull TextView commitButton,
      @NonNull LinearLayout modelLayout, @NonNull FrameLayout parentLayout,
      @NonNull LottieAnimationView parentModel, @NonNull TextView parentText1,
      @NonNull TextView parentText2, @NonNull TextView parentText3,
      @NonNull LinearLayout parentTextLayout, @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout tipLayout, @NonNull TextView tipTitle, @NonNull TextView title) {
    this.root = rootView;
    this.appModelCheckbox = appModelCheckbox;
    this.childLayout = childLayout;
    this.childModel = childModel;
    this.childText1 = childText1;
    this.childText2 = childText2;
    this.childText3 = childText3;
    this.childTextLayout = childTextLayout;
    this.commitButton = commitButton;
    this.modelLayout = modelLayout;
    this.parentLayout = parentLayout;
    this.parentModel = parentModel;
    this.parentText1 = parentText1;
    this.parentText2 = parentText2;
    this.parentText3 = parentText3;
    this.parentTextLayout = parentTextLayout;
    this.rootLayout = rootLayout;
    this.tipLayout = tipLayout;
    this.tipTitle = tipTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so no container applies the XML root's layout params and nothing is
   * attached. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static AppModelLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params. Attaching
   * happens here through addView when attachToParent is true, which needs a non-null parent in
   * that case. bind then runs on the inflated layout root, not on parent.
   */
  @NonNull
  public static AppModelLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_activity_app_model_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException rather than returning null. Example: if app_model_checkbox is
   * found but childLayout is not, id still holds R.id.childLayout when the break runs, so the
   * message names the childLayout resource and no later child is searched.
   */
  @NonNull
  public static AppModelLandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported by name.
    int id;
    // A labeled block: each failed lookup breaks out with id still set to the id just tried, which
    // skips the return and reaches the throw below. A full pass returns from inside the block.
    missingId: {
      id = R.id.app_model_checkbox;
      // findChildViewById searches the root's descendants only. A view with this id that sits
      // outside this tree counts as missing.
      ImageView appModelCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (appModelCheckbox == null) {
        break missingId;
      }

      id = R.id.childLayout;
      FrameLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.childModel;
      LottieAnimationView childModel = ViewBindings.findChildViewById(rootView, id);
      if (childModel == null) {
        break missingId;
      }

      id = R.id.childText1;
      TextView childText1 = ViewBindings.findChildViewById(rootView, id);
      if (childText1 == null) {
        break missingId;
      }

      id = R.id.childText2;
      TextView childText2 = ViewBindings.findChildViewById(rootView, id);
      if (childText2 == null) {
        break missingId;
      }

      id = R.id.childText3;
      TextView childText3 = ViewBindings.findChildViewById(rootView, id);
      if (childText3 == null) {
        break missingId;
      }

      id = R.id.childTextLayout;
      LinearLayout childTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (childTextLayout == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.model_layout;
      LinearLayout modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      FrameLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.parentModel;
      LottieAnimationView parentModel = ViewBindings.findChildViewById(rootView, id);
      if (parentModel == null) {
        break missingId;
      }

      id = R.id.parentText1;
      TextView parentText1 = ViewBindings.findChildViewById(rootView, id);
      if (parentText1 == null) {
        break missingId;
      }

      id = R.id.parentText2;
      TextView parentText2 = ViewBindings.findChildViewById(rootView, id);
      if (parentText2 == null) {
        break missingId;
      }

      id = R.id.parentText3;
      TextView parentText3 = ViewBindings.findChildViewById(rootView, id);
      if (parentText3 == null) {
        break missingId;
      }

      id = R.id.parentTextLayout;
      LinearLayout parentTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentTextLayout == null) {
        break missingId;
      }

      // The root is cast instead of looked up because the lookup only searches children. A root
      // that is not a RelativeLayout fails here with ClassCastException instead of the missing-id
      // message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // This id is taken from the butterknife R class rather than the app's own R, so the title
      // view must carry that resource id to be found.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null.
      return new AppModelLandBinding((RelativeLayout) rootView, appModelCheckbox, childLayout,
          childModel, childText1, childText2, childText3, childTextLayout, commitButton, modelLayout,
          parentLayout, parentModel, parentText1, parentText2, parentText3, parentTextLayout,
          rootLayout, tipLayout, tipTitle, title);
    }
    // getResourceName turns the int id into its package-qualified name, for example one ending in
    // id/childLayout, so the message is readable. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception. A layout that does not match the binding therefore
    // fails when bind runs, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
