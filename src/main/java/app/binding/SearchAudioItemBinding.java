/*
 * Binds the parent_search_audio_item layout, whose root is a ConstraintLayout, to a holder with
 * six children: a score text and its layout, a cover image loader, a styled label, a subtitle and
 * a title. bind finds the six children in order and returns the holder only when none is missing.
 * The inflate overloads create the tree and pass it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class SearchAudioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView evgScore;

  @NonNull
  public final LinearLayout evgScoreLayout;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final TypefaceTextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private SearchAudioItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView evgScore,
      @NonNull LinearLayout evgScoreLayout, @NonNull ImageLoadView coverImage,
      @NonNull TypefaceTextView label, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.evgScore = evgScore;
    this.evgScoreLayout = evgScoreLayout;
    this.coverImage = coverImage;
    this.label = label;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand means a true flag needs a non-null
    // parent. Without one, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.parent_search_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAudioItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.evgScore;
      TextView evgScore = ViewBindings.findChildViewById(rootView, id);
      if (evgScore == null) {
        break missingId;
      }

      id = R.id.evgScoreLayout;
      LinearLayout evgScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (evgScoreLayout == null) {
        break missingId;
      }

      // coverImage is read from id ivCover, so the field name does not match the id.
      id = R.id.ivCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.label;
      // The layout must declare TypefaceTextView at id label. A plain TextView there would fail
      // this assignment with ClassCastException.
      TypefaceTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Unlike the other five, this id is referenced through butterknife.R, not the app's R class.
      // The layout's title view must resolve to this same id value.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SearchAudioItemBinding((ConstraintLayout) rootView, evgScore, evgScoreLayout,
          coverImage, label, subtitle, title);
    }
    // The message names the first absent view. If evgScore is missing, later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
