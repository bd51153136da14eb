/*
 * Inflates fragment_pen_songs_layout and binds eight required views under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind; bind may also be used on an already inflated
 * tree. bind checks each id in turn and returns an instance only when all of them are found.
 * Otherwise it throws, naming the first missing id. The instance only keeps the references, and
 * getRoot returns the root it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.hardware.widget.PenStateView;
import com.zalnenia.client.phone.widget.NotContentWidget;

public final class PenSongsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NotContentWidget audioNotContent;

  /**
   * Bound to id audioState, not to an id matching the field name.
   */
  @NonNull
  public final PenStateView audioStateView;

  @NonNull
  public final AppCompatImageView levelPagePlayAllImg;

  @NonNull
  public final ConstraintLayout levelPagePlayAllLayout;

  @NonNull
  public final AppCompatTextView levelPagePlayAllNum;

  @NonNull
  public final AppCompatTextView levelPagePlayAllText;

  /**
   * A ConstraintLayout Group is a view found by id like the others, so the layout must declare it
   * or bind throws.
   */
  @NonNull
  public final Group songContent;

  @NonNull
  public final RecyclerView songList;

  /**
   * Only bind calls this, after every view has been found.
   */
  private PenSongsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotContentWidget audioNotContent, @NonNull PenStateView audioStateView,
      @NonNull AppCompatImageView levelPagePlayAllImg,
      @NonNull ConstraintLayout levelPagePlayAllLayout,
      @NonNull AppCompatTextView levelPagePlayAllNum,
      @NonNull AppCompatTextView levelPagePlayAllText,
      @NonNull Group songContent, @NonNull RecyclerView songList) {
    this.rootView = rootView;
    this.audioNotContent = audioNotContent;
    this.audioStateView = audioStateView;
    this.levelPagePlayAllImg = levelPagePlayAllImg;
    this.levelPagePlayAllLayout = levelPagePlayAllLayout;
    this.levelPagePlayAllNum = levelPagePlayAllNum;
    this.levelPagePlayAllText = levelPagePlayAllText;
    this.songContent = songContent;
    this.songList = songList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and has no container layout params.
   */
  @NonNull
  public static PenSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PenSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns this layout's root, which bind needs. A parent, if
    // given, only supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.fragment_pen_songs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PenSongsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // The id is stored before each lookup so a failed lookup can be reported by name. The first
      // absent view in this order ends the search.
      id = R.id.audioNotContent;
      NotContentWidget audioNotContent = ViewBindings.findChildViewById(rootView, id);
      if (audioNotContent == null) {
        break missingId;
      }

      id = R.id.audioState;
      PenStateView audioStateView = ViewBindings.findChildViewById(rootView, id);
      if (audioStateView == null) {
        break missingId;
      }

      id = R.id.levelPagePlayAllImg;
      AppCompatImageView levelPagePlayAllImg = ViewBindings.findChildViewById(rootView, id);
      if (levelPagePlayAllImg == null) {
        break missingId;
      }

      id = R.id.levelPagePlayAllLayout;
      ConstraintLayout levelPagePlayAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelPagePlayAllLayout == null) {
        break missingId;
      }

      id = R.id.levelPagePlayAllNum;
      AppCompatTextView levelPagePlayAllNum = ViewBindings.findChildViewById(rootView, id);
      if (levelPagePlayAllNum == null) {
        break missingId;
      }

      id = R.id.levelPagePlayAllText;
      AppCompatTextView levelPagePlayAllText = ViewBindings.findChildViewById(rootView, id);
      if (levelPagePlayAllText == null) {
        break missingId;
      }

      id = R.id.songContent;
      Group songContent = ViewBindings.findChildViewById(rootView, id);
      if (songContent == null) {
        break missingId;
      }

      id = R.id.songList;
      RecyclerView songList = ViewBindings.findChildViewById(rootView, id);
      if (songList == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new PenSongsBinding((ConstraintLayout) rootView, audioNotContent, audioStateView,
          levelPagePlayAllImg, levelPagePlayAllLayout, levelPagePlayAllNum, levelPagePlayAllText,
          songContent, songList);
    }
    // For example, if songList is absent, id holds R.id.songList and its resource name ends up in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
