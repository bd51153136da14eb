/*
 * Wraps the root FrameLayout of dialog_collect_tip_view together with six required children, among
 * them a GifImageView, two text labels and a confirm TextView. inflate builds the view tree and
 * hands it to bind. bind resolves every child id in a fixed order. It then either builds the
 * binding with all fields non-null or throws a NullPointerException carrying the resource name of
 * the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import pl.droidsonroids.gif.GifImageView;

public final class CollectTipDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the return type from the View
   * declared by ViewBinding to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GifImageView collectImage;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final FrameLayout imageParent;

  @NonNull
  public final RelativeLayout layoutRootView;

  @NonNull
  public final TextView msgName;

  @NonNull
  public final TextView titleName;

  private CollectTipDialogBinding(@NonNull FrameLayout rootView,
      @NonNull GifImageView collectImage, @NonNull TextView confirmBtn,
      @NonNull FrameLayout imageParent, @NonNull RelativeLayout layoutRootView,
      @NonNull TextView msgName, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.collectImage = collectImage;
    this.confirmBtn = confirmBtn;
    this.imageParent = imageParent;
    this.layoutRootView = layoutRootView;
    this.msgName = msgName;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the inflated root as the
    // value handed to bind; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_collect_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectTipDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // Lookups run in field order. Suppose a layout has the first four views but lacks msg_name: id
    // is still R.id.msg_name at the break, so the message names msg_name even if title_name is
    // also absent.
    missingId: {
      id = R.id.collect_image;
      GifImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.image_parent;
      FrameLayout imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.layout_root_view;
      RelativeLayout layoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootView == null) {
        break missingId;
      }

      id = R.id.msg_name;
      TextView msgName = ViewBindings.findChildViewById(rootView, id);
      if (msgName == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs the inflated root to be a
      // FrameLayout.
      return new CollectTipDialogBinding((FrameLayout) rootView, collectImage, confirmBtn,
          imageParent, layoutRootView, msgName, titleName);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
