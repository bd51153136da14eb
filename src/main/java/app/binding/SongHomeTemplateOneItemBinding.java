/*
 * Binds a FrameLayout-rooted song template item to its card, cover image, label image and name
 * text. inflate creates the layout and passes the root to bind. bind finds the four children by ID
 * in order and throws a NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class SongHomeTemplateOneItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final TextView itemNameText;

  private SongHomeTemplateOneItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull ImageLoadView coverImage,
      @NonNull LabelTypeImageView labelImage, @NonNull TextView itemNameText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.labelImage = labelImage;
    this.itemNameText = itemNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongHomeTemplateOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongHomeTemplateOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that inflate returns the item root rather than the
    // parent. The parent, when present, only provides layout params here.
    View root = inflater.inflate(R.layout.song_home_module_template_one_normal_item, parent, false);
    // attachToParent true is valid only with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongHomeTemplateOneItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.template_one_normal_cardView;
      // findChildViewById looks only below rootView, so none of these IDs may sit on the root
      // itself.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.template_one_normal_iv;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.template_one_normal_Label;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.template_three_item_name;
      // The ID is used exactly as spelled here. A layout without it fails binding even when the
      // other three views exist.
      TextView itemNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemNameText == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all lookups, so a wrong root type is reported as
      // ClassCastException rather than a missing view.
      return new SongHomeTemplateOneItemBinding((FrameLayout) rootView, cardView, coverImage,
          labelImage, itemNameText);
    }
    // id still holds the failed lookup. For example, if the card view and cover are found but
    // template_one_normal_Label is missing, the message names that label ID and the name text is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
