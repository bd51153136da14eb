/*
 * Holds typed references to twenty-three child views of a layout with a CardView root. The inflate
 * overloads create the root and defer to bind, which looks up each view in a fixed order inside
 * one labeled block. The first lookup that returns null breaks out of the block with id still
 * holding that view's resource id, and the code after the block turns it into a
 * NullPointerException. The private constructor runs only when every lookup succeeds, so a built
 * binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentGrowthPlanVideoGameBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind fills it by casting whatever view it receives to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView ipTitle;

  @NonNull
  public final TypefaceTextView ipWordCountEnd;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ipWordCountLayout;

  @NonNull
  public final TypefaceTextView ipWordCountNum;

  @NonNull
  public final TypefaceTextView ipWordCountStart;

  /**
   * itemGame and itemVideo are CardViews found below the root; they are separate objects from
   * rootView.
   */
  @NonNull
  public final CardView itemGame;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final CardView itemVideo;

  @NonNull
  public final ImageLoadView ivGame;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivGameLock;

  @NonNull
  public final ImageView ivGameStar;

  @NonNull
  public final ImageLoadView ivVideo;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final ImageView ivVideoLock;

  @NonNull
  public final ImageView ivVideoStar;

  /**
   * Both Group fields are looked up by id like ordinary views, so the layout must declare them
   * too, or bind fails.
   */
  @NonNull
  public final Group leftMasksGroup;

  @NonNull
  public final Group rightMasksGroup;

  @NonNull
  public final TypefaceTextView tvTypeGame;

  @NonNull
  public final TypefaceTextView tvTypeVideo;

  /**
   * Typed as plain View, so any view class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewGameMasks;

  @NonNull
  public final View viewVideoMasks;

  private ParentGrowthPlanVideoGameBinding(@NonNull CardView rootView,
      @NonNull TypefaceTextView ipTitle, @NonNull TypefaceTextView ipWordCountEnd,
      @NonNull LinearLayout ipWordCountLayout, @NonNull TypefaceTextView ipWordCountNum,
      @NonNull TypefaceTextView ipWordCountStart, @NonNull CardView itemGame,
      @NonNull ImageLoadView itemImage, @NonNull ConstraintLayout itemLayout,
      @NonNull CardView itemVideo, @NonNull ImageLoadView ivGame, @NonNull ImageView ivGameIcon,
      @NonNull ImageView ivGameLock, @NonNull ImageView ivGameStar, @NonNull ImageLoadView ivVideo,
      @NonNull ImageView ivVideoIcon, @NonNull ImageView ivVideoLock, @NonNull ImageView ivVideoStar,
      @NonNull Group leftMasksGroup, @NonNull Group rightMasksGroup,
      @NonNull TypefaceTextView tvTypeGame, @NonNull TypefaceTextView tvTypeVideo,
      @NonNull View viewGameMasks, @NonNull View viewVideoMasks) {
    this.rootView = rootView;
    this.ipTitle = ipTitle;
    this.ipWordCountEnd = ipWordCountEnd;
    this.ipWordCountLayout = ipWordCountLayout;
    this.ipWordCountNum = ipWordCountNum;
    this.ipWordCountStart = ipWordCountStart;
    this.itemGame = itemGame;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.itemVideo = itemVideo;
    this.ivGame = ivGame;
    this.ivGameIcon = ivGameIcon;
    this.ivGameLock = ivGameLock;
    this.ivGameStar = ivGameStar;
    this.ivVideo = ivVideo;
    this.ivVideoIcon = ivVideoIcon;
    this.ivVideoLock = ivVideoLock;
    this.ivVideoStar = ivVideoStar;
    this.leftMasksGroup = leftMasksGroup;
    this.rightMasksGroup = rightMasksGroup;
    this.tvTypeGame = tvTypeGame;
    this.tvTypeVideo = tvTypeVideo;
    this.viewGameMasks = viewGameMasks;
    this.viewVideoMasks = viewVideoMasks;
  }

  /**
   * Returns the outer card passed to bind, not the inner itemGame or itemVideo cards.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not resolved against a parent and nothing is
   * attached.
   */
  @NonNull
  public static ParentGrowthPlanVideoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentGrowthPlanVideoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding the view is left to the next step. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_parent_growth_plan_video_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so attaching never changes which
    // views are found.
    return bind(root);
  }

  @NonNull
  public static ParentGrowthPlanVideoGameBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup, so whichever break fires, id names exactly the view
    // that was absent. For example, if the first nine lookups succeed and ivGame is null, the
    // block is left with id equal to R.id.ivGame.
    missingId: {
      // ipTitle is checked first. When several views are missing, only the earliest one in this
      // order is reported.
      id = R.id.ipTitle;
      TypefaceTextView ipTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipTitle == null) {
        break missingId;
      }

      id = R.id.ipWordCountEnd;
      TypefaceTextView ipWordCountEnd = ViewBindings.findChildViewById(rootView, id);
      if (ipWordCountEnd == null) {
        break missingId;
      }

      id = R.id.ipWordCountLayout;
      LinearLayout ipWordCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipWordCountLayout == null) {
        break missingId;
      }

      id = R.id.ipWordCountNum;
      TypefaceTextView ipWordCountNum = ViewBindings.findChildViewById(rootView, id);
      if (ipWordCountNum == null) {
        break missingId;
      }

      id = R.id.ipWordCountStart;
      TypefaceTextView ipWordCountStart = ViewBindings.findChildViewById(rootView, id);
      if (ipWordCountStart == null) {
        break missingId;
      }

      id = R.id.itemGame;
      CardView itemGame = ViewBindings.findChildViewById(rootView, id);
      if (itemGame == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      // This is a ConstraintLayout nested inside the card. It is found by id below the root like
      // any other child.
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.itemVideo;
      CardView itemVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemVideo == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageLoadView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ivGameLock;
      ImageView ivGameLock = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLock == null) {
        break missingId;
      }

      id = R.id.ivGameStar;
      ImageView ivGameStar = ViewBindings.findChildViewById(rootView, id);
      if (ivGameStar == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageLoadView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivVideoIcon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.ivVideoLock;
      ImageView ivVideoLock = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLock == null) {
        break missingId;
      }

      id = R.id.ivVideoStar;
      ImageView ivVideoStar = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStar == null) {
        break missingId;
      }

      id = R.id.leftMasksGroup;
      // If leftMasksGroup is found but rightMasksGroup is not, the message names rightMasksGroup,
      // because id was set to it just before its lookup.
      Group leftMasksGroup = ViewBindings.findChildViewById(rootView, id);
      if (leftMasksGroup == null) {
        break missingId;
      }

      id = R.id.rightMasksGroup;
      Group rightMasksGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightMasksGroup == null) {
        break missingId;
      }

      id = R.id.tvTypeGame;
      TypefaceTextView tvTypeGame = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeGame == null) {
        break missingId;
      }

      id = R.id.tvTypeVideo;
      TypefaceTextView tvTypeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeVideo == null) {
        break missingId;
      }

      id = R.id.viewGameMasks;
      // The two mask views are declared as View, so this lookup only requires that the id exists
      // in the layout.
      View viewGameMasks = ViewBindings.findChildViewById(rootView, id);
      if (viewGameMasks == null) {
        break missingId;
      }

      id = R.id.viewVideoMasks;
      View viewVideoMasks = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoMasks == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The CardView cast throws
      // ClassCastException if the root is of another type.
      return new ParentGrowthPlanVideoGameBinding((CardView) rootView, ipTitle, ipWordCountEnd,
          ipWordCountLayout, ipWordCountNum, ipWordCountStart, itemGame, itemImage, itemLayout,
          itemVideo, ivGame, ivGameIcon, ivGameLock, ivGameStar, ivVideo, ivVideoIcon, ivVideoLock,
          ivVideoStar, leftMasksGroup, rightMasksGroup, tvTypeGame, tvTypeVideo, viewGameMasks,
          viewVideoMasks);
    }
    // The block ends in a return, so control reaches this point only through a break. That means
    // id is always one of the ids set above, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
