/*
 * Maps parent_center_dub_fragment onto nine typed references: inflate creates the tree and passes
 * its root to bind. bind finds seven descendants by id in a fixed order and casts the root to
 * RelativeLayout. The root is stored twice, as rootView for getRoot and as parentLayout, so both
 * fields point at one object. Callers then use the public fields directly, and nothing here
 * changes after construction.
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
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.ParentBottomEditView;
import com.zalnenia.client.phone.widget.paging.TransversePagingRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CenterDubFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParentBottomEditView bottomEditView;

  @NonNull
  public final TransversePagingRecyclerView contentList;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final TextView editText;

  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final RelativeLayout labelBtnLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout topEditBtn;

  private CenterDubFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentBottomEditView bottomEditView,
      @NonNull TransversePagingRecyclerView contentList, @NonNull ImageView editImg,
      @NonNull TextView editText, @NonNull EmptyDataView emptyDataView,
      @NonNull RelativeLayout labelBtnLayout, @NonNull RelativeLayout parentLayout,
      @NonNull LinearLayout topEditBtn) {
    this.rootView = rootView;
    this.bottomEditView = bottomEditView;
    this.contentList = contentList;
    this.editImg = editImg;
    this.editText = editText;
    this.emptyDataView = emptyDataView;
    this.labelBtnLayout = labelBtnLayout;
    this.parentLayout = parentLayout;
    this.topEditBtn = topEditBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterDubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterDubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so parent only contributes layout params. The root is attached
    // afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_center_dub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterDubFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first lookup that returns null, and id then names that view.
    // If both editImg and editText are absent, the message reports only editImg, the earlier
    // check.
    missingId: {
      id = R.id.bottomEdit;
      ParentBottomEditView bottomEditView = ViewBindings.findChildViewById(rootView, id);
      if (bottomEditView == null) {
        break missingId;
      }

      id = R.id.contentList;
      TransversePagingRecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.editImg;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emptyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.labelBtnLayout;
      RelativeLayout labelBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelBtnLayout == null) {
        break missingId;
      }

      // This cast runs after the first six lookups. A missing bottomEdit is therefore reported as
      // a missing view before a root of the wrong type would fail here with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.topEditBtn;
      LinearLayout topEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (topEditBtn == null) {
        break missingId;
      }

      return new CenterDubFragmentBinding(parentLayout, bottomEditView, contentList,
          editImg, editText, emptyDataView, labelBtnLayout, parentLayout, topEditBtn);
    }
    // getResourceName turns the int id into its full resource name, for example one ending in
    // "id/topEditBtn", so the exception message shows a layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
