/*
 * Binds a tips list-row layout to seven typed child views; the layout's root must be a
 * RelativeLayout, and the children include an ExpandableTextView and an ImageLoadView. Each
 * inflate method hands the new tree to bind. bind checks every child before the private
 * constructor runs, so a returned binding holds no null field.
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
import com.zalnenia.client.phone.widget.ExpandableTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class CourseTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlagBottom;

  @NonNull
  public final ImageLoadView ivTipTopBg;

  @NonNull
  public final LinearLayout lineaBottom;

  @NonNull
  public final RelativeLayout relateBottom;

  @NonNull
  public final ExpandableTextView tvDescribe;

  @NonNull
  public final TextView tvTipsBottom;

  @NonNull
  public final TextView tvTitle;

  private CourseTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlagBottom,
      @NonNull ImageLoadView ivTipTopBg, @NonNull LinearLayout lineaBottom,
      @NonNull RelativeLayout relateBottom, @NonNull ExpandableTextView tvDescribe,
      @NonNull TextView tvTipsBottom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFlagBottom = ivFlagBottom;
    this.ivTipTopBg = ivTipTopBg;
    this.lineaBottom = lineaBottom;
    this.relateBottom = relateBottom;
    this.tvDescribe = tvDescribe;
    this.tvTipsBottom = tvTipsBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent to get its layout params but is never attached by the
    // inflater. addView below attaches it only when attachToParent is true, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_cn_course_list__tips_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTipsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so when a lookup fails the thrown message names exactly
    // the first child that was absent.
    int id;
    missingId: {
      id = R.id.ivFlagBottom;
      ImageView ivFlagBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagBottom == null) {
        break missingId;
      }

      // Several ids are underscore resource names while the fields are camelCase. The error text
      // uses the resource name, such as :id/iv_tip_top_bg, not the field name.
      id = R.id.iv_tip_top_bg;
      ImageLoadView ivTipTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTipTopBg == null) {
        break missingId;
      }

      id = R.id.linea_bottom;
      LinearLayout lineaBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineaBottom == null) {
        break missingId;
      }

      id = R.id.relate_bottom;
      RelativeLayout relateBottom = ViewBindings.findChildViewById(rootView, id);
      if (relateBottom == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      ExpandableTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvTipsBottom;
      TextView tvTipsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsBottom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new CourseTipsBinding((RelativeLayout) rootView, ivFlagBottom, ivTipTopBg, lineaBottom,
          relateBottom, tvDescribe, tvTipsBottom, tvTitle);
    }
    // The entry name comes from the id's resource, so a missing tvDescribe is reported with the
    // message ending in :id/tvDescribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
