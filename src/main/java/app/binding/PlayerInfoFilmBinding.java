/*
 * Binds the six required views of parent_item_player_info_film, whose root must be a
 * ConstraintLayout. inflate creates the view tree detached, adds it to a parent only when asked,
 * and hands the root to bind. bind finds each view by id in a fixed order and, on the first id
 * with no view, throws a NullPointerException carrying that id's resource name. Otherwise it casts
 * the root and passes all views to the private constructor.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * The ViewBinding implementation for parent_item_player_info_film.xml.
 */
public final class PlayerInfoFilmBinding implements ViewBinding {
  /**
   * Root of the item, the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView bgImg;

  /**
   * Held as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View coverBg;

  @NonNull
  public final ImageLoadView ipCover;

  @NonNull
  public final AppCompatTextView ipName;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatTextView rightText;

  private PlayerInfoFilmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageLoadView bgImg,
      @NonNull View coverBg, @NonNull ImageLoadView ipCover, @NonNull AppCompatTextView ipName,
      @NonNull AppCompatImageView rightArrow, @NonNull AppCompatTextView rightText) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.coverBg = coverBg;
    this.ipCover = ipCover;
    this.ipName = ipName;
    this.rightArrow = rightArrow;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerInfoFilmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerInfoFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here so the item's own root is returned rather than parent.
    View root = inflater.inflate(R.layout.parent_item_player_info_film, parent, false);
    // A true flag requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerInfoFilmBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.bgImg;
      ImageLoadView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      // Looked up under the id coverBG but stored in the field coverBg.
      id = R.id.coverBG;
      View coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.ipCover;
      ImageLoadView ipCover = ViewBindings.findChildViewById(rootView, id);
      if (ipCover == null) {
        break missingId;
      }

      id = R.id.ipName;
      AppCompatTextView ipName = ViewBindings.findChildViewById(rootView, id);
      if (ipName == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rightText;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so no field is null; the root cast can still
      // fail if the root is not a ConstraintLayout.
      return new PlayerInfoFilmBinding((ConstraintLayout) rootView, bgImg, coverBg, ipCover, ipName,
          rightArrow, rightText);
    }
    // Example: if rightArrow is missing, bgImg, coverBG, ipCover and ipName are found, rightText
    // is never searched, and the message names rightArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
