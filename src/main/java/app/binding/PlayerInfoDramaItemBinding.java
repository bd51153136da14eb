/*
 * Binds one entry of a list shown in a player info sheet. inflate builds
 * parent_item_player_info_sheet_drama_item and passes its root to bind. bind finds eleven required
 * children by id in field order, throws on the first one missing, and casts the root to
 * ConstraintLayout. Once built, the binding only hands out these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.player.normal.view.IndentedTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerInfoDramaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView coverCard;

  @NonNull
  public final ImageLoadView dramaCover;

  @NonNull
  public final ImageLoadView dramaIP;

  @NonNull
  public final AppCompatTextView dramaIPName;

  @NonNull
  public final IndentedTextView dramaTitle;

  @NonNull
  public final AppCompatTextView labelImage;

  @NonNull
  public final LinearLayout lineaSeasonInfo;

  @NonNull
  public final LottieAnimationView playingView;

  @NonNull
  public final View rightArea;

  @NonNull
  public final ImageLoadView seasonCover;

  @NonNull
  public final AppCompatTextView seasonName;

  private PlayerInfoDramaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView coverCard, @NonNull ImageLoadView dramaCover,
      @NonNull ImageLoadView dramaIP, @NonNull AppCompatTextView dramaIPName,
      @NonNull IndentedTextView dramaTitle, @NonNull AppCompatTextView labelImage,
      @NonNull LinearLayout lineaSeasonInfo, @NonNull LottieAnimationView playingView,
      @NonNull View rightArea, @NonNull ImageLoadView seasonCover,
      @NonNull AppCompatTextView seasonName) {
    this.rootView = rootView;
    this.coverCard = coverCard;
    this.dramaCover = dramaCover;
    this.dramaIP = dramaIP;
    this.dramaIPName = dramaIPName;
    this.dramaTitle = dramaTitle;
    this.labelImage = labelImage;
    this.lineaSeasonInfo = lineaSeasonInfo;
    this.playingView = playingView;
    this.rightArea = rightArea;
    this.seasonCover = seasonCover;
    this.seasonName = seasonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerInfoDramaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the item detached, with its XML layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerInfoDramaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when asked, so root is always the item view. Attaching
    // during inflate would return the parent instead.
    View root = inflater.inflate(R.layout.parent_item_player_info_sheet_drama_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerInfoDramaItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coverCard;
      CardView coverCard = ViewBindings.findChildViewById(rootView, id);
      if (coverCard == null) {
        break missingId;
      }

      id = R.id.dramaCover;
      // The generic lookup is cast on assignment. A view with this id but not an ImageLoadView
      // throws ClassCastException, not the missing-view exception.
      ImageLoadView dramaCover = ViewBindings.findChildViewById(rootView, id);
      if (dramaCover == null) {
        break missingId;
      }

      id = R.id.dramaIP;
      ImageLoadView dramaIP = ViewBindings.findChildViewById(rootView, id);
      if (dramaIP == null) {
        break missingId;
      }

      id = R.id.dramaIPName;
      AppCompatTextView dramaIPName = ViewBindings.findChildViewById(rootView, id);
      if (dramaIPName == null) {
        break missingId;
      }

      id = R.id.dramaTitle;
      // The class must match the layout exactly, or a subclass of it, for the assignment cast to
      // succeed.
      IndentedTextView dramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (dramaTitle == null) {
        break missingId;
      }

      id = R.id.labelImage;
      AppCompatTextView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.lineaSeasonInfo;
      LinearLayout lineaSeasonInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineaSeasonInfo == null) {
        break missingId;
      }

      id = R.id.playingView;
      LottieAnimationView playingView = ViewBindings.findChildViewById(rootView, id);
      if (playingView == null) {
        break missingId;
      }

      id = R.id.rightArea;
      View rightArea = ViewBindings.findChildViewById(rootView, id);
      if (rightArea == null) {
        break missingId;
      }

      id = R.id.seasonCover;
      ImageLoadView seasonCover = ViewBindings.findChildViewById(rootView, id);
      if (seasonCover == null) {
        break missingId;
      }

      id = R.id.seasonName;
      AppCompatTextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other type fails here with
      // ClassCastException even after all eleven lookups have succeeded.
      return new PlayerInfoDramaItemBinding((ConstraintLayout) rootView, coverCard, dramaCover,
          dramaIP, dramaIPName, dramaTitle, labelImage, lineaSeasonInfo, playingView, rightArea,
          seasonCover, seasonName);
    }
    // Example: if playingView is absent, the seven lookups before it succeed and id holds
    // R.id.playingView. rightArea, seasonCover and seasonName are never searched, and the message
    // names playingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
