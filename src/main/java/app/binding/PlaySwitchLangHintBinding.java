/*
 * Binds the language-switch hint layout: close and selected icons, four container layouts and four
 * text views, all ten required. inflate merges the layout into a caller-supplied parent and binds
 * against that parent, so getRoot returns the parent and every field refers to a descendant of it.
 * bind checks the ids one at a time in a fixed order and throws a NullPointerException with the
 * resource name of the first one missing, so a partially matching view never produces a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ClickSpanTextView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaySwitchLangHintBinding implements ViewBinding {
  /**
   * Whatever view was given to bind; with inflate, the parent that received the layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final LinearLayout cnHintLayout;

  @NonNull
  public final FrameLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final LinearLayout selectedContainer;

  @NonNull
  public final TextView cnCountDownText;

  @NonNull
  public final TextView cnOneText;

  @NonNull
  public final ClickSpanTextView hintSwitchText;

  @NonNull
  public final TypefaceTextView selectedHintText;

  private PlaySwitchLangHintBinding(@NonNull View rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView selectedIcon, @NonNull LinearLayout cnHintLayout,
      @NonNull FrameLayout containerOne, @NonNull LinearLayout containerTwo,
      @NonNull LinearLayout selectedContainer, @NonNull TextView cnCountDownText,
      @NonNull TextView cnOneText, @NonNull ClickSpanTextView hintSwitchText,
      @NonNull TypefaceTextView selectedHintText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.selectedIcon = selectedIcon;
    this.cnHintLayout = cnHintLayout;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.selectedContainer = selectedContainer;
    this.cnCountDownText = cnCountDownText;
    this.cnOneText = cnOneText;
    this.hintSwitchText = hintSwitchText;
    this.selectedHintText = selectedHintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaySwitchLangHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, this inflate attaches to it and returns parent, so bind is given
    // parent directly.
    inflater.inflate(R.layout.layout_play_switch_lang_hint, parent);
    return bind(parent);
  }

  @NonNull
  public static PlaySwitchLangHintBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Ten lookups in all; any of them can jump straight to the error path with id still naming the
    // failing lookup, for example tvCnOne when the seven views before it were found.
    missingId: {
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.linea_cn_hint;
      LinearLayout cnHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cnHintLayout == null) {
        break missingId;
      }

      id = R.id.linea_container_one;
      // The declared type must match the view in the layout; here it is a FrameLayout while the
      // other containers are LinearLayouts, and a mismatch surfaces as a ClassCastException at
      // this assignment, not as the missing-id error.
      FrameLayout containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.linea_container_two;
      LinearLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.linea_selected_container;
      LinearLayout selectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedContainer == null) {
        break missingId;
      }

      id = R.id.tvCnCountDown;
      TextView cnCountDownText = ViewBindings.findChildViewById(rootView, id);
      if (cnCountDownText == null) {
        break missingId;
      }

      id = R.id.tvCnOne;
      TextView cnOneText = ViewBindings.findChildViewById(rootView, id);
      if (cnOneText == null) {
        break missingId;
      }

      id = R.id.tvHintSwitch;
      ClickSpanTextView hintSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (hintSwitchText == null) {
        break missingId;
      }

      id = R.id.tvSelectedHint;
      TypefaceTextView selectedHintText = ViewBindings.findChildViewById(rootView, id);
      if (selectedHintText == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so all ten fields are set when the
      // constructor runs.
      return new PlaySwitchLangHintBinding(rootView, closeIcon, selectedIcon, cnHintLayout,
          containerOne, containerTwo, selectedContainer, cnCountDownText, cnOneText, hintSwitchText,
          selectedHintText);
    }
    // getResourceName turns the int id into its resource name, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
