/*
 * Binds a layout whose ConstraintLayout root holds a single ViewPager2 with id wordCardViewPager.
 * inflate creates the root detached, optionally adds it to a parent, then calls bind. bind throws
 * a NullPointerException naming the id if the pager is not found under the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WordCardMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 wordCardViewPager;

  private WordCardMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 wordCardViewPager) {
    this.rootView = rootView;
    this.wordCardViewPager = wordCardViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for addView; the view is added before bind runs.
   */
  @NonNull
  public static WordCardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind, while parent can still
    // shape its layout params.
    View root = inflater.inflate(R.layout.activity_word_card_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordCardMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // There is only one lookup, so a break always leaves id at R.id.wordCardViewPager and the
    // message can name only that id.
    missingId: {
      id = R.id.wordCardViewPager;
      ViewPager2 wordCardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (wordCardViewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown after the pager was found.
      return new WordCardMessageBinding((ConstraintLayout) rootView, wordCardViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
