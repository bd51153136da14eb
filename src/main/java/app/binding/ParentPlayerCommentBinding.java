/*
 * Gives typed access to R.layout.item_parent_player_comment, whose root must be a
 * ConstraintLayout. The layout holds three required children: an ImageLoadView, an
 * ExpandableTextView and an AppCompatTextView. inflate builds the tree and hands its root to bind.
 * bind looks up the children by id inside a labeled block and passes them to the private
 * constructor. A missing child breaks out of the block to a single NullPointerException carrying
 * the id of the first view not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ExpandableTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentPlayerCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView playerCommentAvatar;

  @NonNull
  public final ExpandableTextView playerCommentContent;

  @NonNull
  public final AppCompatTextView playerCommentNickname;

  private ParentPlayerCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView playerCommentAvatar,
      @NonNull ExpandableTextView playerCommentContent,
      @NonNull AppCompatTextView playerCommentNickname) {
    this.rootView = rootView;
    this.playerCommentAvatar = playerCommentAvatar;
    this.playerCommentContent = playerCommentContent;
    this.playerCommentNickname = playerCommentNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentPlayerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentPlayerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root, with parent used only for layout
    // params. If attachToParent is true, parent must not be null, since addView is invoked on it.
    View root = inflater.inflate(R.layout.item_parent_player_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentPlayerCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the shared throw below, so that
    // throw runs only when some lookup comes back null.
    missingId: {
      id = R.id.playerCommentAvatar;
      ImageLoadView playerCommentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (playerCommentAvatar == null) {
        break missingId;
      }

      id = R.id.playerCommentContent;
      // The view found under this id must be an ExpandableTextView or a subclass. The generic
      // lookup's result is cast on assignment, so any other class throws ClassCastException rather
      // than returning null.
      ExpandableTextView playerCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (playerCommentContent == null) {
        break missingId;
      }

      id = R.id.playerCommentNickname;
      AppCompatTextView playerCommentNickname = ViewBindings.findChildViewById(rootView, id);
      if (playerCommentNickname == null) {
        break missingId;
      }

      // This runs only after all three lookups succeed, and the root cast here requires the
      // layout's root to be a ConstraintLayout.
      return new ParentPlayerCommentBinding((ConstraintLayout) rootView, playerCommentAvatar,
          playerCommentContent, playerCommentNickname);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // playerCommentNickname leaves id equal to R.id.playerCommentNickname, whose resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
