/*
 * Binds the parent_activity_level_xt layout to its root ConstraintLayout and nine views beneath
 * it: a back button, two RecyclerViews, a title, a NotContentWidget and a play-all group made of a
 * ConstraintLayout, an image and two texts. Inflate creates the tree, attaches it if asked, and
 * then calls bind; bind can also wrap a tree already built. Every lookup must succeed before the
 * binding is constructed, so callers receive either all ten references or an exception naming the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;

public final class ParentActivityLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * One of two RecyclerViews; this one is found under levelPageFilter and the other under
   * levelPageList, so the ids keep them apart.
   */
  @NonNull
  public final RecyclerView levelPageFilter;

  @NonNull
  public final RecyclerView levelPageList;

  @NonNull
  public final AppCompatImageView playAllImage;

  @NonNull
  public final ConstraintLayout playAllLayout;

  @NonNull
  public final AppCompatTextView playAllNumber;

  @NonNull
  public final AppCompatTextView playAllText;

  @NonNull
  public final AppCompatTextView pageTitle;

  @NonNull
  public final NotContentWidget notContentWidget;

  /**
   * Private, so every instance comes from bind, and bind passes its arguments in lookup order.
   */
  private ParentActivityLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull RecyclerView levelPageFilter,
      @NonNull RecyclerView levelPageList, @NonNull AppCompatImageView playAllImage,
      @NonNull ConstraintLayout playAllLayout, @NonNull AppCompatTextView playAllNumber,
      @NonNull AppCompatTextView playAllText, @NonNull AppCompatTextView pageTitle,
      @NonNull NotContentWidget notContentWidget) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.levelPageFilter = levelPageFilter;
    this.levelPageList = levelPageList;
    this.playAllImage = playAllImage;
    this.playAllLayout = playAllLayout;
    this.playAllNumber = playAllNumber;
    this.playAllText = playAllText;
    this.pageTitle = pageTitle;
    this.notContentWidget = notContentWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no layout parameters until a caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout parameters while still
    // returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.parent_activity_level_xt, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentActivityLevelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    // The labeled block gives every null check one exit to the exception at the end, while the
    // success path returns from inside it.
    missingId: {
      id = R.id.backButton;
      // The lookup checks only views beneath rootView and returns null if rootView is not a
      // ViewGroup, so such a root fails first, reported as backButton.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.levelPageFilter;
      RecyclerView levelPageFilter = ViewBindings.findChildViewById(rootView, id);
      if (levelPageFilter == null) {
        break missingId;
      }

      id = R.id.levelPageList;
      RecyclerView levelPageList = ViewBindings.findChildViewById(rootView, id);
      if (levelPageList == null) {
        break missingId;
      }

      id = R.id.levelPagePlayAllImg;
      AppCompatImageView playAllImage = ViewBindings.findChildViewById(rootView, id);
      if (playAllImage == null) {
        break missingId;
      }

      id = R.id.levelPagePlayAllLayout;
      // Typed by its variable, so a view of another class under levelPagePlayAllLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout playAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (playAllLayout == null) {
        break missingId;
      }

      id = R.id.levelPagePlayAllNum;
      AppCompatTextView playAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (playAllNumber == null) {
        break missingId;
      }

      id = R.id.levelPagePlayAllText;
      AppCompatTextView playAllText = ViewBindings.findChildViewById(rootView, id);
      if (playAllText == null) {
        break missingId;
      }

      id = R.id.levelPageTitle;
      AppCompatTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.notContentWidget;
      // The last lookup, so all eight views above must already have been found for this check to
      // run.
      NotContentWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ParentActivityLevelBinding((ConstraintLayout) rootView, backButton, levelPageFilter,
          levelPageList, playAllImage, playAllLayout, playAllNumber, playAllText, pageTitle,
          notContentWidget);
    }
    // Only the first gap is reported; with levelPageList and levelPageTitle both missing, the
    // message names levelPageList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
