/*
 * Gives typed access to parent_activity_shoot_editor, a RelativeLayout tree holding a TextureView,
 * a SeekBar, and image, text and layout views. inflate creates the tree and delegates to bind.
 * bind resolves twelve descendants by id, takes rootContainer from the root itself, and passes
 * everything to the private constructor. Lookups run in a fixed order and stop at the first absent
 * id, which is then named in a NullPointerException, so a returned binding holds no null
 * reference.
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

public final class ShootEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final LinearLayout playController;

  @NonNull
  public final ImageView remakeBtn;

  @NonNull
  public final TextView remakeText;

  /**
   * Same object as rootView, so either can be used. It is not searched for as a child.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextureView videoPreviewView;

  /**
   * Fourteen parameters, with four TextView and four ImageView among them. This order, not the
   * field order, decides which view lands in which field, so a swap between same-typed arguments
   * would compile unnoticed.
   */
  private ShootEditorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout btnLayout, @NonNull TextView currentTime, @NonNull ImageView playBtn,
      @NonNull LinearLayout playController, @NonNull ImageView remakeBtn,
      @NonNull TextView remakeText, @NonNull RelativeLayout rootContainer,
      @NonNull ImageView saveBtn, @NonNull TextView saveText, @NonNull SeekBar seekBar,
      @NonNull TextView totalTime, @NonNull TextureView videoPreviewView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnLayout = btnLayout;
    this.currentTime = currentTime;
    this.playBtn = playBtn;
    this.playController = playController;
    this.remakeBtn = remakeBtn;
    this.remakeText = remakeText;
    this.rootContainer = rootContainer;
    this.saveBtn = saveBtn;
    this.saveText = saveText;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.videoPreviewView = videoPreviewView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShootEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShootEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it when asked. That step throws NullPointerException
    // if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.parent_activity_shoot_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShootEditorBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // For example, if both seekBar and totalTime were absent, the block breaks at seekBar and the
    // error names only that id, because totalTime is never looked up.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playController;
      LinearLayout playController = ViewBindings.findChildViewById(rootView, id);
      if (playController == null) {
        break missingId;
      }

      id = R.id.remakeBtn;
      ImageView remakeBtn = ViewBindings.findChildViewById(rootView, id);
      if (remakeBtn == null) {
        break missingId;
      }

      id = R.id.remakeText;
      TextView remakeText = ViewBindings.findChildViewById(rootView, id);
      if (remakeText == null) {
        break missingId;
      }

      // The root itself, cast without a lookup. For a root that is not a RelativeLayout, this
      // throws ClassCastException only after the seven earlier lookups have passed.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.saveBtn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveText;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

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

      id = R.id.videoPreviewView;
      TextureView videoPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and rootContainer end
      // up as the same object.
      return new ShootEditorBinding((RelativeLayout) rootView, backBtn, btnLayout, currentTime,
          playBtn, playController, remakeBtn, remakeText, rootContainer, saveBtn, saveText, seekBar,
          totalTime, videoPreviewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
