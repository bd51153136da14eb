/*
 * Binds the publish_action_dialog_layout views, which include action cards, a banner, a loading
 * indicator and a VIP-state label, into final, non-null fields. Both inflate overloads produce a
 * fresh ConstraintLayout root and pass it to bind, and bind can also wrap a root inflated
 * elsewhere. Each child is located once by id in a fixed order. The first absent id throws an
 * exception carrying that id's resource name, so a binding is never returned with a view missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.youth.banner.Banner;

public final class PublishActionDialogBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout that bind casts. It is distinct from publishAction, which is a
   * child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * askLine, bottomSpace and space are typed only as View, so any widget the layout puts under
   * those ids is accepted.
   */
  @NonNull
  public final View askLine;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final CardView cardMoment;

  @NonNull
  public final CardView cardStrategy;

  @NonNull
  public final ImageView ivMomentBtn;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * A nested ConstraintLayout found beneath the root, not the root itself. Use getRoot for the
   * outer container.
   */
  @NonNull
  public final ConstraintLayout publishAction;

  /**
   * Banner comes from the imported banner library. It is only located here, and any data or
   * adapter for it must be supplied by the caller.
   */
  @NonNull
  public final Banner qaBanner;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvAsk;

  /**
   * Declared as TypefaceTextView, so the view under tvVipState must be that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final TypefaceTextView tvVipState;

  private PublishActionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View askLine,
      @NonNull View bottomSpace, @NonNull CardView cardMoment, @NonNull CardView cardStrategy,
      @NonNull ImageView ivMomentBtn, @NonNull ProgressBar progressLoading,
      @NonNull ConstraintLayout publishAction, @NonNull Banner qaBanner, @NonNull View space,
      @NonNull TextView tvAsk, @NonNull TypefaceTextView tvVipState) {
    this.rootView = rootView;
    this.askLine = askLine;
    this.bottomSpace = bottomSpace;
    this.cardMoment = cardMoment;
    this.cardStrategy = cardStrategy;
    this.ivMomentBtn = ivMomentBtn;
    this.progressLoading = progressLoading;
    this.publishAction = publishAction;
    this.qaBanner = qaBanner;
    this.space = space;
    this.tvAsk = tvAsk;
    this.tvVipState = tvVipState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the view detached, and no container supplies layout parameters for
    // the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind while still using a non-null
    // parent for layout parameters. The manual addView below requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.publish_action_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishActionDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below the block.
    int id;
    missingId: {
      id = R.id.askLine;
      View askLine = ViewBindings.findChildViewById(rootView, id);
      if (askLine == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cardMoment;
      CardView cardMoment = ViewBindings.findChildViewById(rootView, id);
      if (cardMoment == null) {
        break missingId;
      }

      id = R.id.cardStrategy;
      CardView cardStrategy = ViewBindings.findChildViewById(rootView, id);
      if (cardStrategy == null) {
        break missingId;
      }

      id = R.id.iv_moment_btn;
      ImageView ivMomentBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentBtn == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.publishAction;
      ConstraintLayout publishAction = ViewBindings.findChildViewById(rootView, id);
      if (publishAction == null) {
        break missingId;
      }

      id = R.id.qaBanner;
      // The returned view is cast to Banner at this assignment, so a different widget under
      // qaBanner raises ClassCastException instead of the missing-view error.
      Banner qaBanner = ViewBindings.findChildViewById(rootView, id);
      if (qaBanner == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvAsk;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tvVipState;
      TypefaceTextView tvVipState = ViewBindings.findChildViewById(rootView, id);
      if (tvVipState == null) {
        break missingId;
      }

      // The cast means bind accepts only a ConstraintLayout root, and it runs only after all
      // eleven children have been found.
      return new PublishActionDialogBinding((ConstraintLayout) rootView, askLine, bottomSpace,
          cardMoment, cardStrategy, ivMomentBtn, progressLoading, publishAction, qaBanner, space,
          tvAsk, tvVipState);
    }
    // id keeps the last value assigned, which is the one whose lookup returned null. For example,
    // a missing cardStrategy is reported by name, and iv_moment_btn and later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
