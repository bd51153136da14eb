/*
 * Binds the introduction screen layout, rooted at a RelativeLayout, to thirteen typed child views
 * held in final public fields. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind resolves each child by id in a fixed order and constructs the holder only
 * when all of them are found. The first missing id ends the lookups and is reported by resource
 * name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIntroductionBinding implements ViewBinding {
  /**
   * This field is exposed through getRoot. Unlike the public fields, it is not looked up by id; it
   * is the root view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final TextView experienceButton;

  @NonNull
  public final TextView immediatelyToButton;

  @NonNull
  public final RecyclerView introductionRv;

  @NonNull
  public final RelativeLayout lockButtonLayout;

  /**
   * This is separate from lockButtonLayout. Each is resolved from its own id, so both must exist
   * in the layout even though their names differ only by a trailing s.
   */
  @NonNull
  public final RelativeLayout lockButtonLayouts;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ImageView lockImages;

  @NonNull
  public final TextView lockTx;

  @NonNull
  public final TextView lockTxs;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView testButton;

  @NonNull
  public final RelativeLayout testButtonLayout;

  private FragmentIntroductionBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout buttonLayout, @NonNull TextView experienceButton,
      @NonNull TextView immediatelyToButton, @NonNull RecyclerView introductionRv,
      @NonNull RelativeLayout lockButtonLayout, @NonNull RelativeLayout lockButtonLayouts,
      @NonNull ImageView lockImage, @NonNull ImageView lockImages, @NonNull TextView lockTx,
      @NonNull TextView lockTxs, @NonNull TextView tag, @NonNull TextView testButton,
      @NonNull RelativeLayout testButtonLayout) {
    this.rootLayout = rootLayout;
    this.buttonLayout = buttonLayout;
    this.experienceButton = experienceButton;
    this.immediatelyToButton = immediatelyToButton;
    this.introductionRv = introductionRv;
    this.lockButtonLayout = lockButtonLayout;
    this.lockButtonLayouts = lockButtonLayouts;
    this.lockImage = lockImage;
    this.lockImages = lockImages;
    this.lockTx = lockTx;
    this.lockTxs = lockTxs;
    this.tag = tag;
    this.testButton = testButton;
    this.testButtonLayout = testButtonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller has to add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here. Attaching happens through
    // addView below, so bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report below with one
    // break, skipping the constructor call.
    missingId: {
      id = R.id.button_layout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.experience_button;
      TextView experienceButton = ViewBindings.findChildViewById(rootView, id);
      if (experienceButton == null) {
        break missingId;
      }

      id = R.id.immediately_to_button;
      TextView immediatelyToButton = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyToButton == null) {
        break missingId;
      }

      id = R.id.introduction_rv;
      RecyclerView introductionRv = ViewBindings.findChildViewById(rootView, id);
      if (introductionRv == null) {
        break missingId;
      }

      id = R.id.lock_button_layout;
      RelativeLayout lockButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockButtonLayout == null) {
        break missingId;
      }

      id = R.id.lock_button_layouts;
      RelativeLayout lockButtonLayouts = ViewBindings.findChildViewById(rootView, id);
      if (lockButtonLayouts == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.lock_images;
      ImageView lockImages = ViewBindings.findChildViewById(rootView, id);
      if (lockImages == null) {
        break missingId;
      }

      id = R.id.lock_tx;
      TextView lockTx = ViewBindings.findChildViewById(rootView, id);
      if (lockTx == null) {
        break missingId;
      }

      id = R.id.lock_txs;
      TextView lockTxs = ViewBindings.findChildViewById(rootView, id);
      if (lockTxs == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.test_button;
      TextView testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.test_button_layout;
      RelativeLayout testButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (testButtonLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A layout whose root is another class fails here with
      // ClassCastException, even after all children were found.
      return new FragmentIntroductionBinding((RelativeLayout) rootView, buttonLayout,
          experienceButton, immediatelyToButton, introductionRv, lockButtonLayout,
          lockButtonLayouts, lockImage, lockImages, lockTx, lockTxs, tag, testButton,
          testButtonLayout);
    }
    // For example, if lock_image and tag are both absent, the break at lock_image fires first and
    // only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
