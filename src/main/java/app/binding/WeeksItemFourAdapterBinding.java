/*
 * Binds an adapter item layout whose RelativeLayout root holds eight named child views. The
 * inflate overloads build the root unattached, add it to the parent only on request, and pass it
 * to bind. bind resolves the eight ids in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class WeeksItemFourAdapterBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot; it is separate from the nested lineItemLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout fourConnectLayout;

  @NonNull
  public final LinearLayout fourConnectTextLayout;

  @NonNull
  public final ImageView lineImage;

  /**
   * A RelativeLayout nested inside the root, found by id like the other children. It is not the
   * root itself.
   */
  @NonNull
  public final RelativeLayout lineItemLayout;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final TextView set;

  @NonNull
  public final TextView topLine;

  /**
   * Private, so every instance comes from bind with all eight views already checked non-null.
   */
  private WeeksItemFourAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout fourConnectLayout, @NonNull LinearLayout fourConnectTextLayout,
      @NonNull ImageView lineImage, @NonNull RelativeLayout lineItemLayout,
      @NonNull LinearLayout lineLayout, @NonNull TextView set, @NonNull TextView topLine) {
    this.rootView = rootView;
    this.date = date;
    this.fourConnectLayout = fourConnectLayout;
    this.fourConnectTextLayout = fourConnectTextLayout;
    this.lineImage = lineImage;
    this.lineItemLayout = lineItemLayout;
    this.lineLayout = lineLayout;
    this.set = set;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static WeeksItemFourAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksItemFourAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits for the flag check. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.weeks_item_four_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksItemFourAdapterBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // Each step sets id before looking up its view. A break therefore leaves id pointing at the
    // view that was missing, which the code after the block reports.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The resource ids use snake_case names, while the fields use camelCase. The match depends
      // only on the id values.
      id = R.id.four_connect_layout;
      LinearLayout fourConnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourConnectLayout == null) {
        break missingId;
      }

      id = R.id.four_connect_text_layout;
      LinearLayout fourConnectTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourConnectTextLayout == null) {
        break missingId;
      }

      id = R.id.line_image;
      ImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.line_item_layout;
      RelativeLayout lineItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineItemLayout == null) {
        break missingId;
      }

      id = R.id.line_layout;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.set;
      TextView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      // This id is read from another package's R class rather than this app's. The lookup succeeds
      // only if the layout's view carries that same int value.
      id = com.luck.picture.lib.R.id.top_line;
      TextView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new WeeksItemFourAdapterBinding((RelativeLayout) rootView, date, fourConnectLayout,
          fourConnectTextLayout, lineImage, lineItemLayout, lineLayout, set, topLine);
    }
    // Reached only by a break. For example, if the first six views exist but set does not, id is
    // R.id.set and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
