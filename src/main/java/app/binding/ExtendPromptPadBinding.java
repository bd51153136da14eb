/*
 * Holds typed references to six views of the dialog_extend_prompt_pad layout, whose root must be a
 * FrameLayout. inflate creates the tree without attaching it, adds it to the parent only on
 * request, and then hands the root to bind. bind looks each ID up in order. On the first one not
 * found it throws a NullPointerException carrying that ID's resource name; otherwise it builds the
 * binding from the found views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExtendPromptPadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView exitImage;

  /**
   * A second FrameLayout found by ID among the root's descendants, separate from the root itself.
   */
  @NonNull
  public final FrameLayout frameRootView;

  @NonNull
  public final ImageLoadView padInfoImage;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView hintPadText;

  @NonNull
  public final TextView titleText;

  private ExtendPromptPadBinding(@NonNull FrameLayout rootView, @NonNull ImageView exitImage,
      @NonNull FrameLayout frameRootView, @NonNull ImageLoadView padInfoImage,
      @NonNull TextView describeText, @NonNull TextView hintPadText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.exitImage = exitImage;
    this.frameRootView = frameRootView;
    this.padInfoImage = padInfoImage;
    this.describeText = describeText;
    this.hintPadText = hintPadText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendPromptPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the layout's root layout params are not resolved
    // against any parent, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendPromptPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so it returns the layout root. Passing true would
    // make it return the parent instead.
    View root = inflater.inflate(R.layout.dialog_extend_prompt_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendPromptPadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.exit_image;
      ImageView exitImage = ViewBindings.findChildViewById(rootView, id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.frame_root_view;
      FrameLayout frameRootView = ViewBindings.findChildViewById(rootView, id);
      if (frameRootView == null) {
        break missingId;
      }

      // The IDs differ from the field names (ivPadInfo binds padInfoImage, tvDescribe binds
      // describeText, and so on). Renaming an ID in the layout means changing its lookup here.
      id = R.id.ivPadInfo;
      ImageLoadView padInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (padInfoImage == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.tvHintPad;
      TextView hintPadText = ViewBindings.findChildViewById(rootView, id);
      if (hintPadText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or ClassCastException is thrown.
      return new ExtendPromptPadBinding((FrameLayout) rootView, exitImage, frameRootView,
          padInfoImage, describeText, hintPadText, titleText);
    }
    // Reached only through a break, with id holding the first ID that came back null. For example,
    // if exit_image is found but frame_root_view is not, the message names frame_root_view and the
    // later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
