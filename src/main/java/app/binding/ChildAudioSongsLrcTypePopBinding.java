/*
 * Gives typed access to the download button, its image and text, a RecyclerView and a title in the
 * child_audio_songs_lrc_type_pop_view layout, whose root must be a RelativeLayout. The inflate
 * methods build the tree and hand its root to bind, which can also be called alone on a root
 * inflated elsewhere. bind resolves all five children in order and stops at the first one that is
 * absent, throwing an exception that names that view's ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ChildAudioSongsLrcTypePopBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the root passed to bind, cast to RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout downloadBtn;

  @NonNull
  public final ImageView downloadLrcImg;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, and only after every view has been found.
   */
  private ChildAudioSongsLrcTypePopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout downloadBtn, @NonNull ImageView downloadLrcImg,
      @NonNull TextView downloadText, @NonNull RecyclerView rvList, @NonNull TextView title) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.downloadLrcImg = downloadLrcImg;
    this.downloadText = downloadText;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildAudioSongsLrcTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildAudioSongsLrcTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root and not parent. The manual addView below means
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.child_audio_songs_lrc_type_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildAudioSongsLrcTypePopBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break leaves the missing one in place
    // for the message below.
    int id;
    missingId: {
      id = R.id.downloadBtn;
      LinearLayout downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.downloadLrcImg;
      ImageView downloadLrcImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadLrcImg == null) {
        break missingId;
      }

      id = R.id.downloadText;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Unlike the other four IDs, this one is read from a different package's R class, so the
      // title view in this layout must carry that exact ID or bind stops here.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only when none of the five lookups broke out of the block.
      return new ChildAudioSongsLrcTypePopBinding((RelativeLayout) rootView, downloadBtn,
          downloadLrcImg, downloadText, rvList, title);
    }
    // Example: if rvList is absent, id equals R.id.rvList and the message ends with that
    // resource's name in the form <package>:id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
