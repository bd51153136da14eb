/*
 * Binds the module_activity_subject_episode_item layout, a FrameLayout root with four required
 * descendants, into typed fields. The inflate overloads build the layout detached and pass it to
 * bind. bind checks the four ids in turn, throws on the first one absent, and otherwise casts the
 * root to FrameLayout for getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectEpisodeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView episodeItemImage;

  @NonNull
  public final TextView episodeItemName;

  /**
   * Found by id beneath the root rather than being the root itself; getRoot returns the enclosing
   * FrameLayout.
   */
  @NonNull
  public final CardView episodeItemParent;

  /**
   * The view carrying label_image must be of this widget type, or bind throws ClassCastException
   * when assigning it.
   */
  @NonNull
  public final LabelTypeImageView labelImage;

  private SubjectEpisodeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView episodeItemImage, @NonNull TextView episodeItemName,
      @NonNull CardView episodeItemParent, @NonNull LabelTypeImageView labelImage) {
    this.rootView = rootView;
    this.episodeItemImage = episodeItemImage;
    this.episodeItemName = episodeItemName;
    this.episodeItemParent = episodeItemParent;
    this.labelImage = labelImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies layout params and may be null. With true, the
   * view is added to parent by hand, so parent must be non-null.
   */
  @NonNull
  public static SubjectEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_subject_episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs only lookups and casts and creates no views, so it can wrap a view inflated elsewhere
   * provided all four ids are present.
   */
  @NonNull
  public static SubjectEpisodeItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.episode_item_image;
      ImageLoadView episodeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemImage == null) {
        break missingId;
      }

      id = R.id.episode_item_name;
      TextView episodeItemName = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemName == null) {
        break missingId;
      }

      id = R.id.episode_item_parent;
      CardView episodeItemParent = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemParent == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than a missing id.
      return new SubjectEpisodeItemBinding((FrameLayout) rootView, episodeItemImage,
          episodeItemName, episodeItemParent, labelImage);
    }
    // Reports the first absent id by its full resource name, such as episode_item_name if that
    // view were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
