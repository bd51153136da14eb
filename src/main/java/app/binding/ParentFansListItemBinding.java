/*
 * Binds a list item layout, rooted at a ConstraintLayout, to six typed children: an ImageLoadView,
 * an ImageView, a LinearLayout and three AppCompatTextViews. inflate builds the item from the
 * layout resource and passes its root to bind. bind resolves each child by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentFansListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final AppCompatTextView addText;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageLoadView headerImg;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Called only from bind, after all six lookups have returned non-null views.
   */
  private ParentFansListItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView addImg,
      @NonNull AppCompatTextView addText, @NonNull LinearLayout btnLayout,
      @NonNull ImageLoadView headerImg, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootLayout = rootLayout;
    this.addImg = addImg;
    this.addText = addText;
    this.btnLayout = btnLayout;
    this.headerImg = headerImg;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ParentFansListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentFansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters. Attaching is left to addView below,
    // so bind receives the item's own root.
    View root = inflater.inflate(R.layout.parent_fans_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentFansListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.addImg;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.addText;
      AppCompatTextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageLoadView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is read from butterknife.R rather than the app's R
      // class. The lookup succeeds only if a child of rootView carries that integer id.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of any class other than ConstraintLayout
      // throws ClassCastException here.
      return new ParentFansListItemBinding((ConstraintLayout) rootView, addImg, addText, btnLayout,
          headerImg, subtitle, title);
    }
    // getResourceName resolves the id through the root's Resources, so the message carries the
    // package-qualified name of the missing view's id, such as the subtitle id when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
