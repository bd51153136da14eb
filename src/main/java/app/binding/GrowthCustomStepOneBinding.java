/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * serves as the binding's root. inflate adds the layout's views to that parent and hands the
 * parent to bind. bind looks up the three children by id and either returns a binding holding them
 * or throws, naming the first one it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.growthplan.FourLevelView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class GrowthCustomStepOneBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind; the three child fields below are found
   * beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TypefaceTextView currentLevel;

  @NonNull
  public final FourLevelView fourLevelView;

  @NonNull
  public final TypefaceTextView wordsText;

  private GrowthCustomStepOneBinding(@NonNull View rootView,
      @NonNull TypefaceTextView currentLevel, @NonNull FourLevelView fourLevelView,
      @NonNull TypefaceTextView wordsText) {
    this.rootView = rootView;
    this.currentLevel = currentLevel;
    this.fourLevelView = fourLevelView;
    this.wordsText = wordsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthCustomStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave the views with nowhere to go, so it is rejected with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent and not the inflater's return value.
    inflater.inflate(R.layout.growth_custom_step_one_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GrowthCustomStepOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.currentLevel;
      TypefaceTextView currentLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentLevel == null) {
        break missingId;
      }

      id = R.id.fourLevelView;
      FourLevelView fourLevelView = ViewBindings.findChildViewById(rootView, id);
      if (fourLevelView == null) {
        break missingId;
      }

      id = R.id.wordsText;
      TypefaceTextView wordsText = ViewBindings.findChildViewById(rootView, id);
      if (wordsText == null) {
        break missingId;
      }

      return new GrowthCustomStepOneBinding(rootView, currentLevel, fourLevelView, wordsText);
    }
    // Example: if currentLevel is found but fourLevelView is not, id still holds
    // R.id.fourLevelView here and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
