/*
 * Binds the parent_activity_shoot_bbc_preview layout: a TextureView playback surface with play
 * button, seek bar and time labels, plus back, commit and save controls. Inflate creates the tree
 * and bind wraps an existing one; both end in bind, which resolves every required child id before
 * calling the private constructor. All references are final, non-null and tied to the tree bind
 * received, and rootLayout is that tree's own root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ShootBbcPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root for this field and for rootLayout, so both
   * name one object.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView commitButton;

  @NonNull
  public final RelativeLayout commitLayout;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView currentTime;

  /**
   * Typed as TextureView, so mPlayView must be a TextureView or subclass. Another class under that
   * id fails with ClassCastException in bind.
   */
  @NonNull
  public final TextureView playView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LinearLayout playController;

  /**
   * Filled by casting the root view rather than by lookup, because findChildViewById only searches
   * descendants.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final RelativeLayout saveLayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  /**
   * Private, so only bind creates instances, after confirming each view is non-null. Arguments are
   * stored as given.
   */
  private ShootBbcPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView commitButton,
      @NonNull RelativeLayout commitLayout, @NonNull TextView commitText,
      @NonNull TextView currentTime, @NonNull TextureView playView, @NonNull ImageView playButton,
      @NonNull LinearLayout playController, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView saveButton, @NonNull RelativeLayout saveLayout, @NonNull TextView saveText,
      @NonNull SeekBar seekBar, @NonNull TextView totalTime) {
    this.root = rootView;
    this.backButton = backButton;
    this.buttonLayout = buttonLayout;
    this.commitButton = commitButton;
    this.commitLayout = commitLayout;
    this.commitText = commitText;
    this.currentTime = currentTime;
    this.playView = playView;
    this.playButton = playButton;
    this.playController = playController;
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.saveLayout = saveLayout;
    this.saveText = saveText;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates detached: no parent applies the XML root's layout params, and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ShootBbcPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. parent only supplies layout params, and addView attaches
   * afterward when attachToParent is true, which needs a non-null parent then.
   */
  @NonNull
  public static ShootBbcPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_activity_shoot_bbc_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShootBbcPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported by name.
    int id;
    // A miss breaks out with id holding the child just tried. For example, if backBtn through
    // commitText are found but currentTime is not, the exception names currentTime and mPlayView
    // onward are never searched.
    missingId: {
      id = R.id.backBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      ImageView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.commitLayout;
      RelativeLayout commitLayout = ViewBindings.findChildViewById(rootView, id);
      if (commitLayout == null) {
        break missingId;
      }

      id = R.id.commitText;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.mPlayView;
      TextureView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playController;
      LinearLayout playController = ViewBindings.findChildViewById(rootView, id);
      if (playController == null) {
        break missingId;
      }

      // Casting here means a root that is not a RelativeLayout throws ClassCastException, even if
      // every child id exists.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.saveBtn;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveLayout;
      RelativeLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.saveText;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // A SeekBar is required under this id; the lookup's generic result is cast on assignment.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed, so each constructor argument is non-null.
      return new ShootBbcPreviewBinding((RelativeLayout) rootView, backButton, buttonLayout,
          commitButton, commitLayout, commitText, currentTime, playView, playButton, playController,
          rootLayout, saveButton, saveLayout, saveText, seekBar, totalTime);
    }
    // getResourceName turns the failing int id into its package-qualified name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so a layout that does not match this binding fails when
    // bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
