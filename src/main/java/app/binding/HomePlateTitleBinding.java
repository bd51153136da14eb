/*
 * Gives typed access to the views of the home plate title layout, so callers look each view up
 * only once. Either `inflate` overload builds the layout and passes its root to `bind`. `bind`
 * finds each required child by id and throws a `NullPointerException` naming the first id it
 * cannot find. When every view is found, `bind` hands all references to the private constructor.
 * The root `LinearLayout` is kept twice: as `rootView` behind `getRoot`, and as the public
 * `plateLayout`.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomePlateTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelTypeImageView labelText;

  @NonNull
  public final ImageView plateArrow;

  @NonNull
  public final TextView plateDesc;

  /**
   * Not found by lookup: `bind` casts the root itself into this field, so it is the same object
   * that `getRoot` returns.
   */
  @NonNull
  public final LinearLayout plateLayout;

  @NonNull
  public final ImageLoadView plateLogo;

  @NonNull
  public final TextView plateTitle;

  @NonNull
  public final RelativeLayout plateTitleLayoutId;

  private HomePlateTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LabelTypeImageView labelText, @NonNull ImageView plateArrow,
      @NonNull TextView plateDesc, @NonNull LinearLayout plateLayout,
      @NonNull ImageLoadView plateLogo, @NonNull TextView plateTitle,
      @NonNull RelativeLayout plateTitleLayoutId) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.plateArrow = plateArrow;
    this.plateDesc = plateDesc;
    this.plateLayout = plateLayout;
    this.plateLogo = plateLogo;
    this.plateTitle = plateTitle;
    this.plateTitleLayoutId = plateTitleLayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePlateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePlateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes `inflate` return the layout's own root rather than `parent`,
    // which is what `bind` needs; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.module_activity_home_plate_title_layout, parent, false);
    // When this is true, `parent` must be non-null, because the root is added here after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePlateTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below. Since `id` still holds the
    // id just tried, the message names the first missing view; for example, if `label_text` and
    // `plate_arrow` are found but `plate_desc` is not, `id` is `plate_desc`'s id.
    missingId: {
      id = R.id.label_text;
      LabelTypeImageView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.plate_arrow;
      ImageView plateArrow = ViewBindings.findChildViewById(rootView, id);
      if (plateArrow == null) {
        break missingId;
      }

      id = R.id.plate_desc;
      TextView plateDesc = ViewBindings.findChildViewById(rootView, id);
      if (plateDesc == null) {
        break missingId;
      }

      // The root carries this id itself, and the child lookups search only below the root, so it
      // is taken by cast; a root that is not a `LinearLayout` throws `ClassCastException`.
      LinearLayout plateLayout = (LinearLayout) rootView;

      id = R.id.plate_logo;
      ImageLoadView plateLogo = ViewBindings.findChildViewById(rootView, id);
      if (plateLogo == null) {
        break missingId;
      }

      id = R.id.plate_title;
      TextView plateTitle = ViewBindings.findChildViewById(rootView, id);
      if (plateTitle == null) {
        break missingId;
      }

      id = R.id.plate_title_layout_id;
      RelativeLayout plateTitleLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (plateTitleLayoutId == null) {
        break missingId;
      }

      return new HomePlateTitleBinding((LinearLayout) rootView, labelText, plateArrow, plateDesc,
          plateLayout, plateLogo, plateTitle, plateTitleLayoutId);
    }
    // `getResourceName` gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
