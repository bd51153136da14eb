/*
 * Binds child_search_audio_list_item, a ConstraintLayout item that holds a CardView, an
 * ImageLoadView cover, a TypefaceTextView label and a season name text. inflate builds the item,
 * optionally against a parent for layout params, and hands it to bind. bind resolves the four
 * children and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class SearchAudioListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageLoadView ivCover;

  /**
   * Typed as the app's TypefaceTextView, so bind expects a view of that class at the label id.
   */
  @NonNull
  public final TypefaceTextView label;

  @NonNull
  public final TextView seasonName;

  private SearchAudioListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageLoadView ivCover,
      @NonNull TypefaceTextView label, @NonNull TextView seasonName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.label = label;
    this.seasonName = seasonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent-derived layout params are applied.
   */
  @NonNull
  public static SearchAudioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent calls parent.addView, so it needs a non-null parent. With false, parent
   * only supplies layout params.
   */
  @NonNull
  public static SearchAudioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_search_audio_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAudioListItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.label;
      // The generic lookup is cast to the declared type on assignment. A view of another class at
      // R.id.label therefore throws ClassCastException instead of breaking out to the missing-id
      // message.
      TypefaceTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.seasonName;
      TextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      // The cast requires the item's top-level view to be a ConstraintLayout.
      return new SearchAudioListItemBinding((ConstraintLayout) rootView, cardView, ivCover, label,
          seasonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
