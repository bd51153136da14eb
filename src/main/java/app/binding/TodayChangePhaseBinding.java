/*
 * Binds the dialog_today_change_current_phase layout, with a FrameLayout root, to eight child
 * views: a button row, two images, a content container and four texts. inflate creates the tree
 * and calls bind. bind resolves each child by id in a fixed order and either builds the immutable
 * binding or throws at the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 是否调整当前阶段
 */
public final class TodayChangePhaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to the view with id lineaButtonContainer, not an id matching this field's name. A layout
   * change must keep that id.
   */
  @NonNull
  public final LinearLayout btnRootContentView;

  @NonNull
  public final ImageView listLoading;

  @NonNull
  public final RelativeLayout relateContent;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvNotSet;

  @NonNull
  public final TextView tvSetItUp;

  @NonNull
  public final TextView tvTopTitle;

  private TodayChangePhaseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnRootContentView, @NonNull ImageView listLoading,
      @NonNull RelativeLayout relateContent, @NonNull ImageView topImage,
      @NonNull TextView tvHintContent, @NonNull TextView tvNotSet, @NonNull TextView tvSetItUp,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnRootContentView = btnRootContentView;
    this.listLoading = listLoading;
    this.relateContent = relateContent;
    this.topImage = topImage;
    this.tvHintContent = tvHintContent;
    this.tvNotSet = tvNotSet;
    this.tvSetItUp = tvSetItUp;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayChangePhaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayChangePhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params here. The view joins the parent on the next
    // step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_today_change_current_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayChangePhaseBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out to the error path, so the id reported is the first
    // missing one in this order.
    missingId: {
      // The id and the field name differ. The LinearLayout found under lineaButtonContainer is
      // stored as btnRootContentView.
      id = R.id.lineaButtonContainer;
      LinearLayout btnRootContentView = ViewBindings.findChildViewById(rootView, id);
      if (btnRootContentView == null) {
        break missingId;
      }

      id = R.id.list_loading;
      ImageView listLoading = ViewBindings.findChildViewById(rootView, id);
      if (listLoading == null) {
        break missingId;
      }

      id = R.id.relateContent;
      RelativeLayout relateContent = ViewBindings.findChildViewById(rootView, id);
      if (relateContent == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tvHintContent;
      TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tvNotSet;
      TextView tvNotSet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSet == null) {
        break missingId;
      }

      id = R.id.tvSetItUp;
      TextView tvSetItUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSetItUp == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The FrameLayout cast throws
      // ClassCastException if the layout root is another type.
      return new TodayChangePhaseBinding((FrameLayout) rootView, btnRootContentView, listLoading,
          relateContent, topImage, tvHintContent, tvNotSet, tvSetItUp, tvTopTitle);
    }
    // Resolves the id that failed to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
