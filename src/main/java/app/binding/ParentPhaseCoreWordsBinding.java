/*
 * Binds the parent phase core-words item: a ConstraintLayout root holding two AppCompatTextViews,
 * an AppCompatImageView and a CustomRecyclerView. inflate builds the layout detached and adds it
 * to the parent only when asked. bind then resolves the four children in a fixed order before the
 * private constructor stores them. The first missing child ends the process with a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomRecyclerView;

public final class ParentPhaseCoreWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the item prefix of their ids: more comes from itemMore, rightArrow from
   * itemRightArrow, title from itemTitle and wordList from itemWordList.
   */
  @NonNull
  public final AppCompatTextView more;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final CustomRecyclerView wordList;

  private ParentPhaseCoreWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView more, @NonNull AppCompatImageView rightArrow,
      @NonNull AppCompatTextView title, @NonNull CustomRecyclerView wordList) {
    this.rootView = rootView;
    this.more = more;
    this.rightArrow = rightArrow;
    this.title = title;
    this.wordList = wordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the narrower ConstraintLayout type, allowed as a covariant override of
    // ViewBinding.getRoot, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ParentPhaseCoreWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentPhaseCoreWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true and a null parent, the
    // addView call below throws.
    View root = inflater.inflate(R.layout.item_parent_phase_core_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentPhaseCoreWordsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.itemMore;
      AppCompatTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.itemRightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.itemWordList;
      CustomRecyclerView wordList = ViewBindings.findChildViewById(rootView, id);
      if (wordList == null) {
        break missingId;
      }

      // Because of this cast, a root of any other class fails with ClassCastException rather than
      // the missing-view exception.
      return new ParentPhaseCoreWordsBinding((ConstraintLayout) rootView, more, rightArrow, title,
          wordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
