/*
 * Connects the nine views of a GrowthPlanMapLessonDetailPopupWindow to its layout by id and
 * releases them again. The constructor looks up each id in source, checks it against the expected
 * view type and stores it in the matching field of the popup. unbind nulls the same nine fields. A
 * binding can be cleared only once: a second unbind call throws IllegalStateException.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class GrowthPlanMapLessonDetailPopupWindow_ViewBinding implements Unbinder {
  private GrowthPlanMapLessonDetailPopupWindow target;

  @UiThread
  public GrowthPlanMapLessonDetailPopupWindow_ViewBinding(
      GrowthPlanMapLessonDetailPopupWindow target, View source) {
    this.target = target;

    // Each lookup takes the id, the field description used in the error if the id is missing or
    // has another type, and the expected class. Three of the text fields expect TypefaceTextView
    // rather than plain TextView.
    target.ivTriangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle_location,
        "field 'ivTriangle'", ImageView.class);
    target.reContentParent = Utils.findRequiredViewAsType(source, R.id.relate_content_parent,
            "field 'reContentParent'", RelativeLayout.class);
    target.tvContentOne = Utils.findRequiredViewAsType(source, R.id.tv_content_one,
        "field 'tvContentOne'", TypefaceTextView.class);
    target.tvContentTwo = Utils.findRequiredViewAsType(source, R.id.tv_content_two,
        "field 'tvContentTwo'", TypefaceTextView.class);
      target.lineaThree = Utils.findRequiredViewAsType(source, R.id.lineaContentThree, "field 'lineaThree'", LinearLayout.class);
      target.tvContentThree = Utils.findRequiredViewAsType(source, R.id.tv_content_three,
      "field 'tvContentThree'", TypefaceTextView.class);
      target.ivThreeFlag = Utils.findRequiredViewAsType(source, R.id.iv_content_flag,
              "field 'ivThreeFlag'", ImageView.class);
      target.rvActionList = Utils.findRequiredViewAsType(source, R.id.rv_learn_action_list,
              "field 'rvActionList'", RecyclerView.class);
      target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthPlanMapLessonDetailPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the null check above.
    this.target = null;

    target.ivTriangle = null;
    target.reContentParent = null;
    target.tvContentOne = null;
    target.tvContentTwo = null;
    target.lineaThree = null;
    target.tvContentThree = null;
    target.ivThreeFlag = null;
    target.rvActionList = null;
    target.progressBar = null;
  }
}
