/*
 * Binds a ConstraintLayout-rooted input panel. The panel is made of an EditText, a count TextView,
 * an ImageView, an EmojiConstraintLayout and an inner ConstraintLayout. The inflate overloads
 * create the panel and hand it to bind, which resolves the five children in a fixed order. The
 * binding is built only when every child exists, so callers can use the fields without null
 * checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.widget.EmojiConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewGrowthMomentInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewInputCountText;

  /**
   * Typed as the custom EmojiConstraintLayout, so the view with this id must be of that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final EmojiConstraintLayout viewInputEmojiLayout;

  @NonNull
  public final ImageView viewInputSelectImg;

  @NonNull
  public final EditText viewInputText;

  @NonNull
  public final ConstraintLayout viewInputTopLayout;

  private ViewGrowthMomentInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewInputCountText, @NonNull EmojiConstraintLayout viewInputEmojiLayout,
      @NonNull ImageView viewInputSelectImg, @NonNull EditText viewInputText,
      @NonNull ConstraintLayout viewInputTopLayout) {
    this.rootView = rootView;
    this.viewInputCountText = viewInputCountText;
    this.viewInputEmojiLayout = viewInputEmojiLayout;
    this.viewInputSelectImg = viewInputSelectImg;
    this.viewInputText = viewInputText;
    this.viewInputTopLayout = viewInputTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGrowthMomentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the panel is inflated without parent-derived layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGrowthMomentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the panel itself. Adding it to parent is done
    // separately and only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_growth_moment_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGrowthMomentInputBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.viewInputCountText;
      TextView viewInputCountText = ViewBindings.findChildViewById(rootView, id);
      if (viewInputCountText == null) {
        break missingId;
      }

      id = R.id.viewInputEmojiLayout;
      EmojiConstraintLayout viewInputEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewInputEmojiLayout == null) {
        break missingId;
      }

      id = R.id.viewInputSelectImg;
      ImageView viewInputSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (viewInputSelectImg == null) {
        break missingId;
      }

      // viewInputText must be an EditText; since findChildViewById is unchecked, a view of another
      // class with this id fails at this assignment.
      id = R.id.viewInputText;
      EditText viewInputText = ViewBindings.findChildViewById(rootView, id);
      if (viewInputText == null) {
        break missingId;
      }

      id = R.id.viewInputTopLayout;
      ConstraintLayout viewInputTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewInputTopLayout == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; viewInputTopLayout is a separate descendant of
      // the same type.
      return new ViewGrowthMomentInputBinding((ConstraintLayout) rootView, viewInputCountText,
          viewInputEmojiLayout, viewInputSelectImg, viewInputText, viewInputTopLayout);
    }
    // Example: if the count text is absent, the very first check breaks with id at
    // R.id.viewInputCountText, and none of the other four are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
