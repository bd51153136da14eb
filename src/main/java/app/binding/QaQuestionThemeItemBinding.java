/*
 * Binds a LinearLayout-rooted item holding an ImageLoadView and an AppCompatTextView. inflate
 * builds the tree, optionally attaches it, and passes the root to bind. bind finds both children
 * by id and either returns the binding or throws, naming whichever child was missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class QaQuestionThemeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageLoadView themeImg;

  @NonNull
  public final AppCompatTextView themeText;

  private QaQuestionThemeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageLoadView themeImg, @NonNull AppCompatTextView themeText) {
    this.rootView = rootView;
    this.themeImg = themeImg;
    this.themeText = themeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaQuestionThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaQuestionThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes the inflater return the item root. The manual addView below then
    // attaches it only on request, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.parent_qa_question_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaQuestionThemeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.themeImg;
      // Searches only the descendants of rootView, not rootView itself.
      ImageLoadView themeImg = ViewBindings.findChildViewById(rootView, id);
      if (themeImg == null) {
        break missingId;
      }

      id = R.id.themeText;
      AppCompatTextView themeText = ViewBindings.findChildViewById(rootView, id);
      if (themeText == null) {
        break missingId;
      }

      return new QaQuestionThemeItemBinding((LinearLayout) rootView, themeImg, themeText);
    }
    // If themeImg is missing, themeText is never looked up and the message names R.id.themeImg;
    // themeText can be the one reported only when themeImg exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
