/*
 * Wraps the dubbing switch dialog layout and keeps typed references to its title, subtitle, top
 * image, card and the confirm and cancel texts. inflate builds the view tree and hands it to bind;
 * bind can also take a root inflated elsewhere. Every reference is looked up once in bind, and a
 * missing one stops construction with its resource name, so a finished binding never holds a null
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DialogDubbingSwitchBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the root to ConstraintLayout, so a different
   * root type throws ClassCastException after all six lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dubbingCancelText;

  @NonNull
  public final TextView dubbingConfirmText;

  /**
   * The card is held as a CardView, so the view with this id must be a CardView or a subclass of
   * it.
   */
  @NonNull
  public final CardView dubbingLayout;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topImage;

  /**
   * Private; bind is the only caller, and it passes only views it has checked are non-null.
   */
  private DialogDubbingSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dubbingCancelText, @NonNull TextView dubbingConfirmText,
      @NonNull CardView dubbingLayout, @NonNull TextView subTitleText, @NonNull TextView titleText,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.dubbingCancelText = dubbingCancelText;
    this.dubbingConfirmText = dubbingConfirmText;
    this.dubbingLayout = dubbingLayout;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDubbingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDubbingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout params, with attach set to false; attaching happens
    // below. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_dubbing_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDubbingSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that, after a break, it still names the failed view. With
    // the cancel and confirm texts both missing, only the cancel text is reported, because it is
    // checked first.
    missingId: {
      id = R.id.dubbing_switch_dialog_cancel_text;
      TextView dubbingCancelText = ViewBindings.findChildViewById(rootView, id);
      if (dubbingCancelText == null) {
        break missingId;
      }

      id = R.id.dubbing_switch_dialog_confirm_text;
      TextView dubbingConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (dubbingConfirmText == null) {
        break missingId;
      }

      id = R.id.dubbing_switch_dialog_layout;
      CardView dubbingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dubbingLayout == null) {
        break missingId;
      }

      id = R.id.dubbing_switch_dialog_sub_title_text;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.dubbing_switch_dialog_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dubbing_switch_dialog_top_img;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      return new DialogDubbingSwitchBinding((ConstraintLayout) rootView, dubbingCancelText,
          dubbingConfirmText, dubbingLayout, subTitleText, titleText, topImage);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
