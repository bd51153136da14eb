/*
 * Wraps a dialog layout with a LinearLayout root. It exposes close and renewal controls, star and
 * rights images, title, end-time and red-envelope texts, and two inner LinearLayouts. The inflate
 * overloads build the tree and call bind, which resolves twelve children by id in a fixed
 * sequence. It takes rootContainer from the root itself, so rootContainer and getRoot() are the
 * same object. The binding exists only when every lookup succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentNewUserSvipExpiredDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView leftStar;

  @NonNull
  public final TextView newUserTitle;

  @NonNull
  public final TextView redEnvelope;

  @NonNull
  public final LinearLayout redEnvelopeLayout;

  @NonNull
  public final TextView redEnvelopeTitle;

  @NonNull
  public final TextView renewalBtn;

  @NonNull
  public final ImageView rightStar;

  @NonNull
  public final ImageView rightsImg;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView svipExpireTitle;

  private ParentNewUserSvipExpiredDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull LinearLayout contentLayout, @NonNull TextView endTime,
      @NonNull ImageView leftStar, @NonNull TextView newUserTitle, @NonNull TextView redEnvelope,
      @NonNull LinearLayout redEnvelopeLayout, @NonNull TextView redEnvelopeTitle,
      @NonNull TextView renewalBtn, @NonNull ImageView rightStar, @NonNull ImageView rightsImg,
      @NonNull LinearLayout rootContainer, @NonNull TextView svipExpireTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.endTime = endTime;
    this.leftStar = leftStar;
    this.newUserTitle = newUserTitle;
    this.redEnvelope = redEnvelope;
    this.redEnvelopeLayout = redEnvelopeLayout;
    this.redEnvelopeTitle = redEnvelopeTitle;
    this.renewalBtn = renewalBtn;
    this.rightStar = rightStar;
    this.rightsImg = rightsImg;
    this.rootContainer = rootContainer;
    this.svipExpireTitle = svipExpireTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentNewUserSvipExpiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentNewUserSvipExpiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only; attaching is done manually afterwards and
    // fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.parent_new_user_svip_expired_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentNewUserSvipExpiredDialogBinding bind(@NonNull View rootView) {
    int id;
    // The break exits with id still holding the lookup that returned null. The lookups that follow
    // it are skipped, so a layout missing several views reports only the first in this order.
    missingId: {
      // Unlike the other files shown, these ids use camelCase entry names that match the field
      // names exactly.
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.leftStar;
      ImageView leftStar = ViewBindings.findChildViewById(rootView, id);
      if (leftStar == null) {
        break missingId;
      }

      id = R.id.newUserTitle;
      TextView newUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (newUserTitle == null) {
        break missingId;
      }

      id = R.id.redEnvelope;
      TextView redEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelope == null) {
        break missingId;
      }

      id = R.id.redEnvelopeLayout;
      LinearLayout redEnvelopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeLayout == null) {
        break missingId;
      }

      id = R.id.redEnvelopeTitle;
      TextView redEnvelopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeTitle == null) {
        break missingId;
      }

      id = R.id.renewalBtn;
      TextView renewalBtn = ViewBindings.findChildViewById(rootView, id);
      if (renewalBtn == null) {
        break missingId;
      }

      id = R.id.rightStar;
      ImageView rightStar = ViewBindings.findChildViewById(rootView, id);
      if (rightStar == null) {
        break missingId;
      }

      id = R.id.rightsImg;
      ImageView rightsImg = ViewBindings.findChildViewById(rootView, id);
      if (rightsImg == null) {
        break missingId;
      }

      // rootContainer is the root cast to LinearLayout, not a child lookup. It sits between the
      // rightsImg and svipExpireTitle lookups, so a wrong root type throws ClassCastException
      // before svipExpireTitle is checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.svipExpireTitle;
      TextView svipExpireTitle = ViewBindings.findChildViewById(rootView, id);
      if (svipExpireTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and inside rootContainer. The remaining twelve
      // arguments are the views that passed their null checks.
      return new ParentNewUserSvipExpiredDialogBinding((LinearLayout) rootView, closeBtn,
          contentLayout, endTime, leftStar, newUserTitle, redEnvelope, redEnvelopeLayout,
          redEnvelopeTitle, renewalBtn, rightStar, rightsImg, rootContainer, svipExpireTitle);
    }
    // The message uses the full package:id/entry resource name of the failed id, for example one
    // ending in id/svipExpireTitle when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
