/*
 * Binds a RelativeLayout-rooted row with two nested RelativeLayout sections and three TextViews.
 * The inflate overloads create the row and pass it to bind. bind resolves the five children by id
 * in a fixed order and constructs the binding only when all exist; otherwise it reports the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextRecordAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout connectLayout;

  @NonNull
  public final TextView phaseNo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private TextRecordAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout connectLayout, @NonNull TextView phaseNo, @NonNull TextView time,
      @NonNull TextView title, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.connectLayout = connectLayout;
    this.phaseNo = phaseNo;
    this.time = time;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRecordAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, so no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRecordAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row itself, and the optional addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.text_record_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRecordAdapterBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.connect_layout;
      RelativeLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      id = R.id.phaseNo;
      TextView phaseNo = ViewBindings.findChildViewById(rootView, id);
      if (phaseNo == null) {
        break missingId;
      }

      // Unlike the other ids here, time and title come from the butterknife library's R class. The
      // layout's views must carry those same id values for these two lookups to match.
      id = butterknife.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, the same type as connectLayout and titleLayout.
      return new TextRecordAdapterBinding((RelativeLayout) rootView, connectLayout, phaseNo, time,
          title, titleLayout);
    }
    // Example: if phaseNo is missing, connect_layout passes and the second check breaks with id
    // set to R.id.phaseNo, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
