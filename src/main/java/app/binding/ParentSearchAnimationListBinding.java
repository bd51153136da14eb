/*
 * Binds the parent_search_fragment_animation_list layout to its RelativeLayout root. The children
 * are two labels inside a label row, a no-content widget and a WrapRecyclerView list. Both inflate
 * overloads delegate to bind, which resolves label1, label2, labelLayout, notContentWidget and
 * rv_list in that order and throws on the first one that is missing. rootLayout is not looked up;
 * it is the root cast to RelativeLayout, so it and getRoot return the same view.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.widget.NoContentForParentSearchWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 搜索列表.
 */
public final class ParentSearchAnimationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final NoContentForParentSearchWidget noContentWidget;

  /**
   * rootLayout is the same object as rootView, set by a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final WrapRecyclerView listView;

  /**
   * firstLabel and secondLabel are both TextView and are matched by position, so swapping them in
   * a call compiles but swaps the labels.
   */
  private ParentSearchAnimationListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull LinearLayout labelLayout, @NonNull NoContentForParentSearchWidget noContentWidget,
      @NonNull RelativeLayout rootLayout, @NonNull WrapRecyclerView listView) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.labelLayout = labelLayout;
    this.noContentWidget = noContentWidget;
    this.rootLayout = rootLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentSearchAnimationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentSearchAnimationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.parent_search_fragment_animation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentSearchAnimationListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits this block with id naming it. For example, if notContentWidget is
    // missing, the label1, label2 and labelLayout lookups succeed, id equals
    // R.id.notContentWidget, the rv_list lookup never runs, and the message names
    // notContentWidget.
    missingId: {
      id = R.id.label1;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.notContentWidget;
      NoContentForParentSearchWidget noContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (noContentWidget == null) {
        break missingId;
      }

      // The root is cast before rv_list is looked up, so a root that is not a RelativeLayout
      // throws ClassCastException here instead of reporting rv_list.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_list;
      WrapRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as two arguments but refer to one object.
      return new ParentSearchAnimationListBinding((RelativeLayout) rootView, firstLabel,
          secondLabel, labelLayout, noContentWidget, rootLayout, listView);
    }
    // The thrown message names the id that failed, using its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
