/*
 * Binds the item_en_course_theme_list_rv layout: inflate creates the view tree, and bind collects
 * five required child views under a RelativeLayout root into final fields. bind looks the children
 * up in the order ivCover, labelView, linea_item_contain, tvDescribe, tvTitle and stops at the
 * first one that is absent, so only that one is named in the exception. Once built, the binding
 * keeps these references, so the views are not looked up again.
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
import com.zalnenia.client.phone.widget.LabelTypeEnCourseImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * A view binding class for the layout 'item_en_course_theme_list_rv'.
 */
public final class ItemEnCourseThemeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final LabelTypeEnCourseImageView labelView;

  /**
   * Bound from the view with id linea_item_contain; the field name is the camel-case form of that
   * id.
   */
  @NonNull
  public final LinearLayout lineaItemContain;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  private ItemEnCourseThemeListBinding(@NonNull RelativeLayout root,
      @NonNull ImageLoadView ivCover, @NonNull LabelTypeEnCourseImageView labelView,
      @NonNull LinearLayout lineaItemContain, @NonNull TextView tvDescribe,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivCover = ivCover;
    this.labelView = labelView;
    this.lineaItemContain = lineaItemContain;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEnCourseThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnCourseThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToRoot false keeps the returned view the item
    // root instead of parent, and attaching happens next when asked.
    View root = inflater.inflate(R.layout.item_en_course_theme_list_rv, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnCourseThemeListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivCover;
      // findChildViewById returns null when no view below rootView has this id, which sends
      // control to the exception after the block.
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.labelView;
      LabelTypeEnCourseImageView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.linea_item_contain;
      LinearLayout lineaItemContain = ViewBindings.findChildViewById(rootView, id);
      if (lineaItemContain == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all five children are found. A root of
      // another type throws ClassCastException here.
      return new ItemEnCourseThemeListBinding((RelativeLayout) rootView, ivCover, labelView,
          lineaItemContain, tvDescribe, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name such as <package>:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
