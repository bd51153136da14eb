/*
 * Binds the forbid-look screen, giving typed access to its add button and the frame around it, two
 * ParentCenterLabelView labels, a bottom editor, a top view, a content list, an empty-data view
 * and the label row. Both inflate overloads end in bind, which looks up the nine children in a
 * fixed order and throws on the first one not present. A returned binding therefore has every
 * field non-null, and its root is a RelativeLayout because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.ParentBottomEditView;
import com.zalnenia.client.phone.widget.babyCenter.ParentCenterLabelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ForbidLookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final FrameLayout addBtnLayout;

  /**
   * One of two fields of the same type; animation and movie differ only by the id each was found
   * under.
   */
  @NonNull
  public final ParentCenterLabelView animation;

  @NonNull
  public final ParentBottomEditView bottomEdit;

  @NonNull
  public final CommonTopView commonTopView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final ParentCenterLabelView movie;

  /**
   * Private: bind is the only caller, and only after all nine lookups succeeded.
   */
  private ForbidLookBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBtn,
      @NonNull FrameLayout addBtnLayout, @NonNull ParentCenterLabelView animation,
      @NonNull ParentBottomEditView bottomEdit, @NonNull CommonTopView commonTopView,
      @NonNull RecyclerView contentList, @NonNull EmptyDataView emptyDataView,
      @NonNull LinearLayout labelLayout, @NonNull ParentCenterLabelView movie) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addBtnLayout = addBtnLayout;
    this.animation = animation;
    this.bottomEdit = bottomEdit;
    this.commonTopView = commonTopView;
    this.contentList = contentList;
    this.emptyDataView = emptyDataView;
    this.labelLayout = labelLayout;
    this.movie = movie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForbidLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForbidLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only through the explicit addView below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forbid_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForbidLookBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step stores the id before the lookup, so a break leaves id pointing at the missing
    // view. If commonTopView were absent, addBtn through bottomEdit would be found, the break
    // would happen with id equal to R.id.commonTopView, and the later lookups would never run.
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

      id = R.id.animation;
      ParentCenterLabelView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.bottomEdit;
      ParentBottomEditView bottomEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomEdit == null) {
        break missingId;
      }

      id = R.id.commonTopView;
      CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.emptyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.movie;
      ParentCenterLabelView movie = ViewBindings.findChildViewById(rootView, id);
      if (movie == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException instead of the
      // missing-view exception.
      return new ForbidLookBinding((RelativeLayout) rootView, addBtn, addBtnLayout, animation,
          bottomEdit, commonTopView, contentList, emptyDataView, labelLayout, movie);
    }
    // getResourceName gives the full resource name of the missing id, so the message names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
