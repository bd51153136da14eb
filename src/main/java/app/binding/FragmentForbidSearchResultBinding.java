/*
 * Holds typed references to the views of the fragment_search_result layout, so callers read fields
 * instead of repeating ID lookups. Either inflate overload inflates the layout and hands the new
 * root to bind. bind finds each required child below that root, then builds the one instance
 * through the private constructor, and it can also wrap a tree inflated elsewhere. Every field is
 * final and set once, so a binding stays tied to the tree it was built from. A missing child, or a
 * root that is not a ConstraintLayout, makes bind throw instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentForbidSearchResultBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that narrower type instead of plain View; the
   * same object is also exposed as contentRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final FrameLayout addBtnLayout;

  @NonNull
  public final LinearLayout bottomEdit;

  @NonNull
  public final TextView checkAllBtn;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final EmptyDataView emptyDataView;

  /**
   * Not looked up by ID: bind assigns the root itself here, so contentRoot and getRoot() are
   * always the same object.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  private FragmentForbidSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addBtn, @NonNull FrameLayout addBtnLayout,
      @NonNull LinearLayout bottomEdit, @NonNull TextView checkAllBtn,
      @NonNull RecyclerView contentList, @NonNull TextView deleteBtn,
      @NonNull EmptyDataView emptyDataView, @NonNull ConstraintLayout contentRoot) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addBtnLayout = addBtnLayout;
    this.bottomEdit = bottomEdit;
    this.checkAllBtn = checkAllBtn;
    this.contentList = contentList;
    this.deleteBtn = deleteBtn;
    this.emptyDataView = emptyDataView;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForbidSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so whoever adds it to a
    // container later decides its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForbidSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches through the inflater, so parent only supplies
    // layout params and attaching is done separately below; if attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_forbid_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForbidSearchResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.addBtn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.addBtnLayout;
      FrameLayout addBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBtnLayout == null) {
        break missingId;
      }

      id = R.id.bottomEdit;
      LinearLayout bottomEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomEdit == null) {
        break missingId;
      }

      id = R.id.checkAllBtn;
      TextView checkAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkAllBtn == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.emptyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      // The cast runs after every lookup, so a missing child is reported as NullPointerException
      // before a wrong root type can raise ClassCastException.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      return new FragmentForbidSearchResultBinding((ConstraintLayout) rootView, addBtn, addBtnLayout,
          bottomEdit, checkAllBtn, contentList, deleteBtn, emptyDataView, contentRoot);
    }
    // Reached only by a break, with id holding the lookup that failed; e.g. addBtn found and
    // addBtnLayout absent leaves id as R.id.addBtnLayout, so the message ends with that name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
