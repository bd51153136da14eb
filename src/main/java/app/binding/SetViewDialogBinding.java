/*
 * Binds the dialog_set_view layout. inflate builds it and passes the root to bind, which looks up
 * four required children by id and wraps them with the RelativeLayout root. If any child is
 * absent, bind throws a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class SetViewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView connect;

  private SetViewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonLayout, @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull TextView connect) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancel = cancel;
    this.confirm = confirm;
    this.connect = connect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. Attaching happens below so bind gets the layout root, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetViewDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    // Lookups run button_layout, cancel, confirm, connect. If cancel and connect are both missing,
    // id still holds cancel when the break happens, so cancel is reported.
    missingId: {
      id = R.id.button_layout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.connect;
      TextView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      // Every child was found; the cast requires the root to be a RelativeLayout.
      return new SetViewDialogBinding((RelativeLayout) rootView, buttonLayout, cancel, confirm,
          connect);
    }
    // The numeric id of the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
