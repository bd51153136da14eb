/*
 * Wraps the inflated audio_top_desc_item layout in one object whose final fields give typed access
 * to its views; the root is a LinearLayout holding six required child views. Both inflate
 * overloads funnel into bind. bind looks up every child by id in a fixed order and either builds
 * the instance or throws an exception naming the first id it could not find. The container field
 * is not a child view: it is the root itself, so rootView and container always refer to the same
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * A view binding class for the layout file R.layout.audio_top_desc_item .
 * <p>
 * Non-null view fields are annotated with {@link NonNull @NonNull}.
 * Nullable view fields are annotated with {@link Nullable @Nullable}.
 */
public final class AudioTopDescItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioDesc;

  @NonNull
  public final ImageLoadView audioImage;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final View divider;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final RelativeLayout topItem;

  @NonNull
  public final LinearLayout container;

  private AudioTopDescItemBinding(@NonNull LinearLayout rootView, @NonNull TextView audioDesc,
      @NonNull ImageLoadView audioImage, @NonNull TextView audioName, @NonNull View divider,
      @NonNull LabelTypeImageView labelImage, @NonNull RelativeLayout topItem,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.audioDesc = audioDesc;
    this.audioImage = audioImage;
    this.audioName = audioName;
    this.divider = divider;
    this.labelImage = labelImage;
    this.topItem = topItem;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioTopDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioTopDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view. Adding happens separately below, so the binding wraps the
    // layout's own root rather than the parent. The one-argument overload passes a null parent,
    // which leaves those params unset.
    View root = inflater.inflate(R.layout.audio_top_desc_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; if the parent is null in that case, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioTopDescItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the same error path. id always holds the last
    // id tried, so the message names exactly the view that was absent.
    missingId: {
      id = R.id.audio_desc;
      TextView audioDesc = ViewBindings.findChildViewById(rootView, id);
      if (audioDesc == null) {
        break missingId;
      }

      id = R.id.audio_image;
      ImageLoadView audioImage = ViewBindings.findChildViewById(rootView, id);
      if (audioImage == null) {
        break missingId;
      }

      id = R.id.audio_name;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.top_item;
      RelativeLayout topItem = ViewBindings.findChildViewById(rootView, id);
      if (topItem == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root; any other root type fails with ClassCastException
      // instead of the missing-id error.
      LinearLayout container = (LinearLayout) rootView;

      return new AudioTopDescItemBinding((LinearLayout) rootView, audioDesc, audioImage, audioName,
          divider, labelImage, topItem, container);
    }
    // getResourceName turns the id into its package:type/entry form for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
