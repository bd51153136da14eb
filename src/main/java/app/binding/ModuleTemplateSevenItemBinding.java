/*
 * Binds the views of the module_template_seven_item layout: a CardView, an image-loading cover
 * view, and a label view, under a FrameLayout root. inflate creates the layout and defers to bind,
 * which finds the three views in order and throws a NullPointerException naming the first missing
 * id. The binding only holds these references and returns the root from getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ModuleTemplateSevenItemBinding implements ViewBinding {
  /**
   * Comes from a FrameLayout cast of the view passed to bind, so a different top element throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final LabelTypeImageView label;

  /**
   * Reached only from bind, with all three views already confirmed to be non-null.
   */
  private ModuleTemplateSevenItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull ImageLoadView cover, @NonNull LabelTypeImageView label) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cover = cover;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTemplateSevenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTemplateSevenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when requested, happens through addView
    // so that bind receives the item root.
    View root = inflater.inflate(R.layout.module_template_seven_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTemplateSevenItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // These layout ids carry a template_seven_item_ prefix that the shorter field names drop,
      // and the label id uses a capital L, so renaming in the layout must keep these exact names.
      id = R.id.template_seven_item_cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.template_seven_item_cover;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.template_seven_item_Label;
      LabelTypeImageView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // All three views were found; the root cast is the only remaining step that can fail.
      return new ModuleTemplateSevenItemBinding((FrameLayout) rootView, cardView, cover, label);
    }
    // id holds the value from the first lookup that returned null, for example the cover id when
    // the card is present but the cover is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
