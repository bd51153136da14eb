/*
 * Binds the views of the adapter_audit layout to typed final fields: a RelativeLayout root holding
 * a radio button, a text view and a linear layout. Both inflate overloads end in bind. bind looks
 * up each child by id and either builds the binding or throws, naming the first id it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterAuditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton schedule;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout titleLayout;

  private AdapterAuditBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton schedule,
      @NonNull TextView time, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.schedule = schedule;
    this.time = time;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so parent only supplies layout params
    // and attaching stays under this method's control. Passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.schedule;
      RadioButton schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      // This id is read from the butterknife R class rather than the app's R, so the lookup finds
      // whatever view in this layout carries that library id.
      id = butterknife.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new AdapterAuditBinding((RelativeLayout) rootView, schedule, time, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
