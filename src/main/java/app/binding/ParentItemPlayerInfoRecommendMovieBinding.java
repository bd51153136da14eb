/*
 * Binds the parent_item_player_info_recommend_movie layout: a ConstraintLayout root holding four
 * AppCompatTextViews and an ImageLoadView. bind resolves the five ids in a set order and returns a
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id. Both inflate overloads inflate the layout and then delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code parent_item_player_info_recommend_movie.xml}.
 *
 * <p>Instances of this class can be used to inflate a new layout hierarchy or bound to an existing
 * layout hierarchy via {@link #bind(View)} and {@link #inflate(LayoutInflater)}.
 */
public final class ParentItemPlayerInfoRecommendMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView evgTag;

  @NonNull
  public final AppCompatTextView labelImage;

  /**
   * Resolved from R.id.playerInfoRecommendCover; desc and name likewise come from ids with the
   * playerInfoRecommend prefix.
   */
  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView name;

  private ParentItemPlayerInfoRecommendMovieBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView evgTag, @NonNull AppCompatTextView labelImage,
      @NonNull ImageLoadView cover, @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView name) {
    this.root = root;
    this.evgTag = evgTag;
    this.labelImage = labelImage;
    this.cover = cover;
    this.desc = desc;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Convenience form with a null parent and no attachment, so the root has no parent layout
   * params.
   */
  @NonNull
  public static ParentItemPlayerInfoRecommendMovieBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentItemPlayerInfoRecommendMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so that bind receives this layout's root; attaching is a separate addView
    // call.
    View root = inflater.inflate(R.layout.parent_item_player_info_recommend_movie, parent, false);
    // attachToParent true with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentItemPlayerInfoRecommendMovieBinding bind(@NonNull View rootView) {
    int id;
    // Exit point for failed lookups. Each null breaks straight here, past the constructor call,
    // with id already set to the id that failed.
    missingId: {
      id = R.id.evgTag;
      AppCompatTextView evgTag = ViewBindings.findChildViewById(rootView, id);
      if (evgTag == null) {
        break missingId;
      }

      id = R.id.labelImage;
      AppCompatTextView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.playerInfoRecommendCover;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.playerInfoRecommendDesc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.playerInfoRecommendName;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ParentItemPlayerInfoRecommendMovieBinding((ConstraintLayout) rootView, evgTag,
          labelImage, cover, desc, name);
    }
    // For example, a missing playerInfoRecommendName is reported by its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
