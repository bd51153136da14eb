/*
 * Gives typed access to one row of the dub hot rank list, inflated from
 * template_dub_hot_rank_item_layout with a RelativeLayout root. The row exposes a cover image, a
 * dub flag, an inner linear container, description and title texts, and a TypefaceTextView for the
 * position. bind checks ivCover, ivDubFlag, linea_container, tvDescribe, tvPosition and tvTitle in
 * that order. It either returns a binding with every field set or throws, naming the first missing
 * id.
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
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class TemplateDubHotRankItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final ImageView dubFlag;

  /**
   * A child found by linea_container, separate from the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TypefaceTextView position;

  @NonNull
  public final TextView title;

  private TemplateDubHotRankItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView cover, @NonNull ImageView dubFlag,
      @NonNull LinearLayout container, @NonNull TextView describe,
      @NonNull TypefaceTextView position, @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.dubFlag = dubFlag;
    this.container = container;
    this.describe = describe;
    this.position = position;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDubHotRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDubHotRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attachment happens below. attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.template_dub_hot_rank_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDubHotRankItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivCover;
      // The view's type comes from the variable it is assigned to. A view with the right id but
      // the wrong class throws ClassCastException here, not the missing-view error.
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ivDubFlag;
      ImageView dubFlag = ViewBindings.findChildViewById(rootView, id);
      if (dubFlag == null) {
        break missingId;
      }

      id = R.id.linea_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TypefaceTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all six lookups, so a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new TemplateDubHotRankItemBinding((RelativeLayout) rootView, cover, dubFlag, container,
          describe, position, title);
    }
    // Turns the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
