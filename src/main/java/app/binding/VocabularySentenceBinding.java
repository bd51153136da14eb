/*
 * Binds the vocabulary sentence fragment layout. Its RelativeLayout root holds a no-content image,
 * a content LinearLayout, a RecyclerView and a ViewPager. bind looks up those four children by id.
 * It exposes the root twice, as rootView through getRoot and as the public contentRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VocabularySentenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageNoContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rlNumber;

  /**
   * Same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final ViewPager viewPager;

  private VocabularySentenceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageNoContent, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rlNumber, @NonNull RelativeLayout contentRoot,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageNoContent = imageNoContent;
    this.llContent = llContent;
    this.rlNumber = rlNumber;
    this.contentRoot = contentRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocabularySentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocabularySentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, so bind gets the
    // RelativeLayout rather than parent.
    View root = inflater.inflate(R.layout.fragment_vocalbulary_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocabularySentenceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_no_content;
      ImageView imageNoContent = ViewBindings.findChildViewById(rootView, id);
      if (imageNoContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_number;
      RecyclerView rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      // Taken from the root itself, so no id is set and no missing-view check runs. If the root is
      // not a RelativeLayout, the ClassCastException is thrown here, before view_pager is checked.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // contentRoot and rootView are passed the same reference.
      return new VocabularySentenceBinding((RelativeLayout) rootView, imageNoContent, llContent,
          rlNumber, contentRoot, viewPager);
    }
    // The reported id is whichever of image_no_content, ll_content, rl_number or view_pager was
    // first found missing; contentRoot never leads to this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
