package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * Binds R.layout.adapter_item_level. The root and itemLayout are both RelativeLayout but never the
 * same view, because lookups skip the root itself.
 */
public final class LevelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView currentLayout;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView lockImage;

  private LevelItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView currentLayout,
      @NonNull TextView currentText, @NonNull RelativeLayout itemLayout,
      @NonNull TextView itemText, @NonNull ImageView lockImage) {
    this.rootView = rootView;
    this.currentLayout = currentLayout;
    this.currentText = currentText;
    this.itemLayout = itemLayout;
    this.itemText = itemText;
    this.lockImage = lockImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link LevelItemBinding} from layout resource {@code R.layout.adapter_item_level}.
   * <p>
   * Only use this method when there is no parent view to add the layout.
   * @param inflater The LayoutInflater instance
   * @return The binding for the inflated root view
   */
  @NonNull
  public static LevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates {@link LevelItemBinding} from layout resource {@code R.layout.adapter_item_level},
   * optionally attaching it to {@code parent}.
   * @param inflater The LayoutInflater instance
   * @param parent The parent view group
   * @param attachToParent If true, the inflated layout will be attached to the {@code parent} view group
   * @return The binding for the inflated root view
   */
  @NonNull
  public static LevelItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached to here; attaching
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.adapter_item_level, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link View} to a new instance of {@link LevelItemBinding}.
   * @param rootView The view with which to bind.
   * @return The binding instance.
   * @throws NullPointerException if {@code rootView} is null
   * @throws NullPointerException if any required view is not found
   */
  @NonNull
  public static LevelItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that the exception names the first missing view, in the
    // order checked here.
    int id;
    missingId: {
      id = R.id.current_layout;
      CardView currentLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.current_text;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      // Found beneath the root, so itemLayout is a nested RelativeLayout and cannot be rootView.
      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout; this is reached only after
      // all five children are found.
      return new LevelItemBinding((RelativeLayout) rootView, currentLayout, currentText, itemLayout,
          itemText, lockImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
