/*
 * Binds the parent_no_invite_politely_dialog layout, a RelativeLayout with a title, a subtitle, a
 * content area and two buttons in a button row. Instances come only from bind, reached directly or
 * through inflate, which inflates the layout, adds it to a parent when asked and then binds it.
 * bind throws when any of the six children is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class NoInvitePoliteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView knowBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Receives views that bind has already found; the fields are final, so the binding always points
   * at the same views.
   */
  private NoInvitePoliteDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout contentLayout, @NonNull TextView knowBtn,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.cancelBtn = cancelBtn;
    this.contentLayout = contentLayout;
    this.knowBtn = knowBtn;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInvitePoliteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInvitePoliteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates parent_no_invite_politely_dialog, not a layout matching the class name, and returns
    // its root rather than the parent.
    View root = inflater.inflate(R.layout.parent_no_invite_politely_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInvitePoliteDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      // Children are checked in the order btnLayout, cancelBtn, contentLayout, knowBtn, subtitle,
      // title, and the first absent one is the id reported.
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.knowBtn;
      TextView knowBtn = ViewBindings.findChildViewById(rootView, id);
      if (knowBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The title id comes from a library R class rather than the app's; the lookup compares only
      // the integer value.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException after all
      // lookups have passed.
      return new NoInvitePoliteDialogBinding((RelativeLayout) rootView, btnLayout, cancelBtn,
          contentLayout, knowBtn, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
