/*
 * Binds the views of the view_lesson_introduction layout to typed fields; they include an image
 * loader, a ConstraintLayout Group, a Lottie animation and AppCompat views. inflate places the
 * layout's views directly into the given parent and binds that parent, so getRoot returns the
 * caller's own container. bind checks the ids in a fixed order, from descCover first to viewTopBg
 * last, and stops at the first one not found beneath rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

public final class LessonIntroBinding implements ViewBinding {
  /**
   * rootView is the parent passed to inflate, or whatever view was given to bind; it is never a
   * view that this class inflated on its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageLoadView descCover;

  @NonNull
  public final Group playerLoadingGroup;

  @NonNull
  public final LottieAnimationView playerLoadingLottie;

  @NonNull
  public final TextView playerLoadingText;

  @NonNull
  public final AppCompatImageView viewTabClose;

  @NonNull
  public final AppCompatTextView viewTitle;

  @NonNull
  public final View viewTopBg;

  private LessonIntroBinding(@NonNull View rootView, @NonNull ImageLoadView descCover,
      @NonNull Group playerLoadingGroup, @NonNull LottieAnimationView playerLoadingLottie,
      @NonNull TextView playerLoadingText, @NonNull AppCompatImageView viewTabClose,
      @NonNull AppCompatTextView viewTitle, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.descCover = descCover;
    this.playerLoadingGroup = playerLoadingGroup;
    this.playerLoadingLottie = playerLoadingLottie;
    this.playerLoadingText = playerLoadingText;
    this.viewTabClose = viewTabClose;
    this.viewTitle = viewTitle;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonIntroBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException whose message is "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_lesson_introduction, parent);
    return bind(parent);
  }

  @NonNull
  public static LessonIntroBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.descCover;
      ImageLoadView descCover = ViewBindings.findChildViewById(rootView, id);
      if (descCover == null) {
        break missingId;
      }

      // Example: if playerLoadingGroup is absent, the lookups for playerLoadingLottie and every
      // later view never run. The exception names playerLoadingGroup even when other views are
      // also absent.
      id = R.id.playerLoadingGroup;
      Group playerLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingGroup == null) {
        break missingId;
      }

      id = R.id.playerLoadingLottie;
      LottieAnimationView playerLoadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingLottie == null) {
        break missingId;
      }

      id = R.id.playerLoadingText;
      TextView playerLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingText == null) {
        break missingId;
      }

      id = R.id.viewTabClose;
      AppCompatImageView viewTabClose = ViewBindings.findChildViewById(rootView, id);
      if (viewTabClose == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      AppCompatTextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of the returned binding is
      // non-null.
      return new LessonIntroBinding(rootView, descCover, playerLoadingGroup, playerLoadingLottie,
          playerLoadingText, viewTabClose, viewTitle, viewTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
