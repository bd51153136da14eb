/*
 * Binds the one_login_top_view layout, with a ConstraintLayout root, to six typed child views: two
 * images, two guidelines, a text and a OneLoginBannerView. inflate creates the tree and delegates
 * to bind. bind resolves every child by id in order and throws a NullPointerException naming the
 * first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.login.OneLoginBannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OneLoginTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bottomBg;

  /**
   * Guidelines are ConstraintLayout helper views. They are looked up and required like any other
   * child.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView jumpText;

  @NonNull
  public final OneLoginBannerView topBanner;

  private OneLoginTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView bottomBg, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TextView jumpText, @NonNull OneLoginBannerView topBanner) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomBg = bottomBg;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.jumpText = jumpText;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneLoginTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneLoginTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately below, and only when
    // requested.
    View root = inflater.inflate(R.layout.one_login_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneLoginTopBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the code after the block, where id still holds the id that failed.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomBg;
      ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.jumpText;
      TextView jumpText = ViewBindings.findChildViewById(rootView, id);
      if (jumpText == null) {
        break missingId;
      }

      id = R.id.topBanner;
      OneLoginBannerView topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException even when all children were found.
      return new OneLoginTopBinding((ConstraintLayout) rootView, backBtn, bottomBg, guideline1,
          guideline2, jumpText, topBanner);
    }
    // Reports the failing id as its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
