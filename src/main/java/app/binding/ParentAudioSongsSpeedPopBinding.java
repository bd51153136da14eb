/*
 * Binds the parent_audio_songs_speed_type_pop_view layout to its root RelativeLayout and six views
 * beneath it: three TextViews, a CustomSeekBar, a CustomSeekNumberBar and a nested RelativeLayout.
 * Inflate builds the tree, attaches it if asked, and passes the root to bind. Bind builds the
 * binding only when every id resolves, and otherwise throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;

public final class ParentAudioSongsSpeedPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a TextView, so the view under downloadBtn must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final CustomSeekBar speedBar;

  @NonNull
  public final CustomSeekNumberBar speedNumberBar;

  @NonNull
  public final TextView speedTitle;

  @NonNull
  public final RelativeLayout speedView;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind, after its checks, is the only source of instances.
   */
  private ParentAudioSongsSpeedPopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView downloadButton, @NonNull CustomSeekBar speedBar,
      @NonNull CustomSeekNumberBar speedNumberBar, @NonNull TextView speedTitle,
      @NonNull RelativeLayout speedView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.speedBar = speedBar;
    this.speedNumberBar = speedNumberBar;
    this.speedTitle = speedTitle;
    this.speedView = speedView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentAudioSongsSpeedPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout parameters from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentAudioSongsSpeedPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so that inflate returns the root for bind; attaching here would make it
    // return parent.
    View root = inflater.inflate(R.layout.parent_audio_songs_speed_type_pop_view, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentAudioSongsSpeedPopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    // Breaking out skips the return, so the code below runs only for a failed lookup.
    missingId: {
      id = R.id.downloadBtn;
      // Searches beneath rootView only; if rootView is not a ViewGroup this returns null and the
      // failure is reported as downloadBtn.
      TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.speedBar;
      CustomSeekBar speedBar = ViewBindings.findChildViewById(rootView, id);
      if (speedBar == null) {
        break missingId;
      }

      id = R.id.speedNumberBar;
      // Required in addition to speedBar; a layout that has only one of the two bars fails
      // binding.
      CustomSeekNumberBar speedNumberBar = ViewBindings.findChildViewById(rootView, id);
      if (speedNumberBar == null) {
        break missingId;
      }

      id = R.id.speed_title;
      TextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      id = R.id.speed_view;
      RelativeLayout speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ParentAudioSongsSpeedPopBinding((RelativeLayout) rootView, downloadButton,
          speedBar, speedNumberBar, speedTitle, speedView, titleText);
    }
    // For example, if speed_view is missing but every earlier id is found, id is speed_view and
    // the message names it, whether or not title_text is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
