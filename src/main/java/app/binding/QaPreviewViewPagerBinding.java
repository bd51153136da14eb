/*
 * Binds the qa_preview_view_pager_layout views onto a parent that the caller supplies. The layout
 * is inflated directly into that parent, and the parent itself becomes the binding root. bind
 * resolves a background View, a QAPlayerCommentView and a ViewPager2 as descendants of that root,
 * throwing on the first one that is missing. Only the two-argument inflate is offered, and it
 * rejects a null parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.QAPlayerCommentView;

public final class QaPreviewViewPagerBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was handed to bind, and after inflate that
   * is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View commentBg;

  @NonNull
  public final QAPlayerCommentView imgCommentLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private QaPreviewViewPagerBinding(@NonNull View rootView, @NonNull View commentBg,
      @NonNull QAPlayerCommentView imgCommentLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.commentBg = commentBg;
    this.imgCommentLayout = imgCommentLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QaPreviewViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check runs even though the parameter is @NonNull, since that annotation is not
    // enforced at run time; the exception message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so each call adds another
    // set of these children; the returned view is not used.
    inflater.inflate(R.layout.qa_preview_view_pager_layout, parent);
    // Because the parent is bound rather than the inflated view, getRoot returns the caller's
    // container and the lookups search all of its descendants.
    return bind(parent);
  }

  @NonNull
  public static QaPreviewViewPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.commentBg;
      View commentBg = ViewBindings.findChildViewById(rootView, id);
      if (commentBg == null) {
        break missingId;
      }

      id = R.id.imgCommentLayout;
      QAPlayerCommentView imgCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // No cast is made: rootView is stored as it is, so any View type is accepted as the root.
      return new QaPreviewViewPagerBinding(rootView, commentBg, imgCommentLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
