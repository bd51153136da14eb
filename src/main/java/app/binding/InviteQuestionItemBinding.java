/*
 * Binds a RelativeLayout-rooted list item with an arrow image, title and subtitle text views and a
 * nested title layout. Both inflate overloads inflate detached and pass the root to bind. bind
 * resolves the children in a fixed order and throws on the first absent id, naming it from the
 * resources.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class InviteQuestionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Refers to the root view itself, so container and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private InviteQuestionItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout container, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root that bind casts; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.parent_center_invite_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteQuestionItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup; it comes after the arrow lookup, so a root of
      // another type fails with ClassCastException only once the arrow was found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new InviteQuestionItemBinding((RelativeLayout) rootView, arrow, container, subtitle,
          title, titleLayout);
    }
    // If arrow and subtitle exist but the title lookup fails, id still holds the title id and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
