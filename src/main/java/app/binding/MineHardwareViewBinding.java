/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * becomes the root and getRoot returns it. There is only one inflate overload, and it requires a
 * parent. bind searches for four children: an icon, two MineItemView entries and a
 * TypefaceTextView title. It throws an exception naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.set.MineItemView;

public final class MineHardwareViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MineItemView machine;

  @NonNull
  public final MineItemView readingPen;

  @NonNull
  public final TypefaceTextView title;

  private MineHardwareViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull MineItemView machine, @NonNull MineItemView readingPen,
      @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.machine = machine;
    this.readingPen = readingPen;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHardwareViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException carrying the message "parent" before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind is called
    // with parent and not with the returned view.
    inflater.inflate(com.zalnenia.client.phone.R.layout.mine_hardware_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MineHardwareViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The fully qualified R used here is the same class as the imported R, so these ids resolve
      // the same way as icon and title.
      id = com.zalnenia.client.phone.R.id.machine;
      MineItemView machine = ViewBindings.findChildViewById(rootView, id);
      if (machine == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.readingPen;
      MineItemView readingPen = ViewBindings.findChildViewById(rootView, id);
      if (readingPen == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, so any parent type can serve as the
      // root once the four children are found.
      return new MineHardwareViewBinding(rootView, icon, machine, readingPen, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
