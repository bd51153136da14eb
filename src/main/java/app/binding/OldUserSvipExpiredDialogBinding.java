/*
 * Binds the parent_old_user_svip_expired_dialog layout, whose root is a LinearLayout, to a holder
 * of twelve view references. These are close and renewal controls, two star images, several title
 * and subtitle texts, a red envelope text, title and layout, a user-title layout and the root
 * itself. inflate builds the tree and hands it to bind, which finds eleven children by id and
 * takes the root directly. Any absent child stops binding with a NullPointerException naming its
 * id, so the holder never carries a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class OldUserSvipExpiredDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView leftStar;

  @NonNull
  public final TextView newUserTitle;

  @NonNull
  public final TextView redEnvelope;

  @NonNull
  public final RelativeLayout redEnvelopeLayout;

  @NonNull
  public final TextView redEnvelopeTitle;

  /**
   * renewalButton is a TextView, not a Button, found under id renewalBtn. This holder sets no
   * listener on it.
   */
  @NonNull
  public final TextView renewalButton;

  @NonNull
  public final ImageView rightStar;

  /**
   * rootLayout and the private rootView refer to the same LinearLayout. getRoot returns one and
   * this field exposes the other, so changes through either affect the same view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView svipExpireSubtitle;

  @NonNull
  public final TextView svipExpireTitle;

  @NonNull
  public final LinearLayout userTitleLayout;

  private OldUserSvipExpiredDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView leftStar, @NonNull TextView newUserTitle,
      @NonNull TextView redEnvelope, @NonNull RelativeLayout redEnvelopeLayout,
      @NonNull TextView redEnvelopeTitle, @NonNull TextView renewalButton,
      @NonNull ImageView rightStar, @NonNull LinearLayout rootLayout,
      @NonNull TextView svipExpireSubtitle, @NonNull TextView svipExpireTitle,
      @NonNull LinearLayout userTitleLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.leftStar = leftStar;
    this.newUserTitle = newUserTitle;
    this.redEnvelope = redEnvelope;
    this.redEnvelopeLayout = redEnvelopeLayout;
    this.redEnvelopeTitle = redEnvelopeTitle;
    this.renewalButton = renewalButton;
    this.rightStar = rightStar;
    this.rootLayout = rootLayout;
    this.svipExpireSubtitle = svipExpireSubtitle;
    this.svipExpireTitle = svipExpireTitle;
    this.userTitleLayout = userTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldUserSvipExpiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldUserSvipExpiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand only when the flag is true.
    // The flag therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.parent_old_user_svip_expired_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldUserSvipExpiredDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    missingId: {
      // closeButton is read from id closeBtn. Field names and ids differ here and for renewalBtn,
      // so edit the layout by id, not by field name.
      id = R.id.closeBtn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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
      RelativeLayout redEnvelopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeLayout == null) {
        break missingId;
      }

      id = R.id.redEnvelopeTitle;
      TextView redEnvelopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeTitle == null) {
        break missingId;
      }

      id = R.id.renewalBtn;
      TextView renewalButton = ViewBindings.findChildViewById(rootView, id);
      if (renewalButton == null) {
        break missingId;
      }

      id = R.id.rightStar;
      ImageView rightStar = ViewBindings.findChildViewById(rootView, id);
      if (rightStar == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no id lookup or null check applies to it. This
      // cast also runs before the last three lookups, so a root that is not a LinearLayout throws
      // ClassCastException before those ids are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.svipExpireSubtitle;
      TextView svipExpireSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (svipExpireSubtitle == null) {
        break missingId;
      }

      id = R.id.svipExpireTitle;
      TextView svipExpireTitle = ViewBindings.findChildViewById(rootView, id);
      if (svipExpireTitle == null) {
        break missingId;
      }

      id = R.id.userTitleLayout;
      LinearLayout userTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTitleLayout == null) {
        break missingId;
      }

      // This cast repeats the one made for rootLayout, so the constructor receives the same object
      // twice.
      return new OldUserSvipExpiredDialogBinding((LinearLayout) rootView, closeButton, leftStar,
          newUserTitle, redEnvelope, redEnvelopeLayout, redEnvelopeTitle, renewalButton, rightStar,
          rootLayout, svipExpireSubtitle, svipExpireTitle, userTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
