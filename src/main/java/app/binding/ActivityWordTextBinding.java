/*
 * Inflates or wraps a word-text screen layout and gives typed access to its child views. Both
 * inflate overloads end in bind, which looks up each required child by id under the given root. It
 * stops at the first absent child and throws with that id's resource name; otherwise it builds a
 * holder of final references. The root RelativeLayout is kept both as the private root returned by
 * getRoot and as the public contentLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.okido.OkidoStepLottieView;

public final class ActivityWordTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final NoScrollViewPager guessPager;

  @NonNull
  public final OkidoStepLottieView lottieAnimationView;

  /**
   * This is the same object as the root, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView topPageText;

  private ActivityWordTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull NoScrollViewPager guessPager, @NonNull OkidoStepLottieView lottieAnimationView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView topPageText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.guessPager = guessPager;
    this.lottieAnimationView = lottieAnimationView;
    this.contentLayout = contentLayout;
    this.topPageText = topPageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means bind always receives the inflated root
    // rather than the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.acticity_word_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordTextBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so after a break the id names the first missing child. For
    // example, if back_btn is found but guess_pager is not, the message names guess_pager and the
    // later views are never searched.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.guess_pager;
      NoScrollViewPager guessPager = ViewBindings.findChildViewById(rootView, id);
      if (guessPager == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      OkidoStepLottieView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class ends in a ClassCastException rather
      // than the missing-view error.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.top_page_text;
      TextView topPageText = ViewBindings.findChildViewById(rootView, id);
      if (topPageText == null) {
        break missingId;
      }

      return new ActivityWordTextBinding((RelativeLayout) rootView, backBtn, guessPager,
          lottieAnimationView, contentLayout, topPageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
