/*
 * Binds a sentence-contribution layout whose LinearLayout root holds a single ChildViewPager.
 * Because only one child is required, bind checks it directly and throws if it is absent.
 * rootContainer and getRoot() both return the same root view. Inflation follows the same path as
 * the other bindings: inflate with the parent used only for layout params, optionally add the
 * view, then bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildViewPager;

/**
 * 词汇-Fragment-句子贡献
 */
public final class VocabularySentenceContributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ChildViewPager viewPager;

  private VocabularySentenceContributeBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootContainer, @NonNull ChildViewPager viewPager) {
    this.root = root;
    this.rootContainer = rootContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VocabularySentenceContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocabularySentenceContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_vocalbulary_sentence_contri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocabularySentenceContributeBinding bind(@NonNull View rootView) {
    // The root is cast before the pager lookup, so a non-LinearLayout root throws
    // ClassCastException even when view_pager exists.
    LinearLayout rootContainer = (LinearLayout) rootView;
    ChildViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
    if (viewPager == null) {
      // This is the only missing-view case, and the message names the view_pager resource.
      String missingId = rootView.getResources().getResourceName(R.id.view_pager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new VocabularySentenceContributeBinding((LinearLayout) rootView, rootContainer,
        viewPager);
  }
}
