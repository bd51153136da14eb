/*
 * Wraps a layout whose root LinearLayout holds a RecyclerView and a title TextView, so callers
 * reach those views through typed fields. Both inflate overloads lead into bind. bind resolves
 * each child, stops at the first one it cannot find, and otherwise passes the views to the private
 * constructor, which stores them in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudioSongsSpeedPopBinding implements ViewBinding {
  /**
   * @return The root view of this binding.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Holds the same object that bind received as rootView, cast to LinearLayout; getRoot hands it
   * out so callers can place the whole layout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titleText;

  private AudioSongsSpeedPopBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView rvList, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.rvList = rvList;
    this.titleText = titleText;
  }

  @NonNull
  public static AudioSongsSpeedPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSongsSpeedPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params suited
    // to that parent, and any attaching is done by addView just below; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.child_audio_songs_speed_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSongsSpeedPopBinding bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // This ID is read from a library's R class rather than the app's own, so the layout must use
      // that exact ID for the lookup to succeed.
      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AudioSongsSpeedPopBinding((LinearLayout) rootView, rvList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
