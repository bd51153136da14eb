/*
 * Holds the views of a panel whose root is a LinearLayout. It has a top part with a label, title
 * and subtitle, a content LinearLayout, four numbered groups that each have a RelativeLayout, a
 * main text and a sub text, four numbered check images, and a commit button. bind looks up all
 * twenty-two children in field order and builds the object only when every one is found. Callers
 * then use the public fields to fill text and toggle the checks without searching the tree again.
 * The two inflate methods differ only in whether a parent shapes and receives the panel.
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

public final class TreeSetPopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * check1 to check4 match the numbered content groups only by their digits; nothing in this class
   * ties a check to a group.
   */
  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final ImageView check4;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView content1;

  @NonNull
  public final RelativeLayout content1Layout;

  @NonNull
  public final TextView content1Sub;

  @NonNull
  public final TextView content2;

  @NonNull
  public final RelativeLayout content2Layout;

  @NonNull
  public final TextView content2Sub;

  @NonNull
  public final TextView content3;

  @NonNull
  public final RelativeLayout content3Layout;

  @NonNull
  public final TextView content3Sub;

  @NonNull
  public final TextView content4;

  @NonNull
  public final RelativeLayout content4Layout;

  @NonNull
  public final TextView content4Sub;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * label is a TypefaceTextView, so the lookup below needs a child of that class, not just any
   * TextView.
   */
  @NonNull
  public final TypefaceTextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The parameters follow the field order, so a new view has to be added in the same place here,
   * in bind's lookups and in the return statement.
   */
  private TreeSetPopViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView check1,
      @NonNull ImageView check2, @NonNull ImageView check3, @NonNull ImageView check4,
      @NonNull TextView commitBtn, @NonNull TextView content1,
      @NonNull RelativeLayout content1Layout, @NonNull TextView content1Sub,
      @NonNull TextView content2, @NonNull RelativeLayout content2Layout,
      @NonNull TextView content2Sub, @NonNull TextView content3,
      @NonNull RelativeLayout content3Layout, @NonNull TextView content3Sub,
      @NonNull TextView content4, @NonNull RelativeLayout content4Layout,
      @NonNull TextView content4Sub, @NonNull LinearLayout contentLayout,
      @NonNull TypefaceTextView label, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.commitBtn = commitBtn;
    this.content1 = content1;
    this.content1Layout = content1Layout;
    this.content1Sub = content1Sub;
    this.content2 = content2;
    this.content2Layout = content2Layout;
    this.content2Sub = content2Sub;
    this.content3 = content3;
    this.content3Layout = content3Layout;
    this.content3Sub = content3Sub;
    this.content4 = content4;
    this.content4Layout = content4Layout;
    this.content4Sub = content4Sub;
    this.contentLayout = contentLayout;
    this.label = label;
    this.subtitle = subtitle;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeSetPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the panel is created detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeSetPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot stays false and addView attaches when
    // asked. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tree_set_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeSetPopViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // The lookups stop at the first miss, and the check images come first. If the layout lacked
    // both check2 and title, id would hold R.id.check2 at the break, so the message names check2
    // and title is never searched.
    missingId: {
      id = R.id.check1;
      // findChildViewById returns its generic type unchecked, so a child with this id but a
      // different view class throws ClassCastException at the assignment instead of reaching the
      // missing-view message.
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      ImageView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      ImageView check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content1Layout;
      RelativeLayout content1Layout = ViewBindings.findChildViewById(rootView, id);
      if (content1Layout == null) {
        break missingId;
      }

      id = R.id.content1Sub;
      TextView content1Sub = ViewBindings.findChildViewById(rootView, id);
      if (content1Sub == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content2Layout;
      RelativeLayout content2Layout = ViewBindings.findChildViewById(rootView, id);
      if (content2Layout == null) {
        break missingId;
      }

      id = R.id.content2Sub;
      TextView content2Sub = ViewBindings.findChildViewById(rootView, id);
      if (content2Sub == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content3Layout;
      RelativeLayout content3Layout = ViewBindings.findChildViewById(rootView, id);
      if (content3Layout == null) {
        break missingId;
      }

      id = R.id.content3Sub;
      TextView content3Sub = ViewBindings.findChildViewById(rootView, id);
      if (content3Sub == null) {
        break missingId;
      }

      id = R.id.content4;
      TextView content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content4Layout;
      RelativeLayout content4Layout = ViewBindings.findChildViewById(rootView, id);
      if (content4Layout == null) {
        break missingId;
      }

      id = R.id.content4Sub;
      TextView content4Sub = ViewBindings.findChildViewById(rootView, id);
      if (content4Sub == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.label;
      // Needs the child with this id to be a TypefaceTextView; a plain TextView there throws
      // ClassCastException.
      TypefaceTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // This id comes from the butterknife library's R class rather than the app's, so the lookup
      // finds title only when that constant matches the id used in the layout.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view passed to bind is a LinearLayout.
      return new TreeSetPopViewBinding((LinearLayout) rootView, check1, check2, check3, check4,
          commitBtn, content1, content1Layout, content1Sub, content2, content2Layout, content2Sub,
          content3, content3Layout, content3Sub, content4, content4Layout, content4Sub,
          contentLayout, label, subtitle, title, topLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
