/*
 * Gives typed access to the five child views of one inflated dialog layout whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each child by id in a fixed order and passes them all to the private constructor. The
 * first id that finds no view aborts the build with a NullPointerException naming that resource,
 * so every field is non-null once a binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * A view binding class for the {@code dialog_playlist_first_collect_layout.xml} layout file
 */
public final class DialogCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView laterText;

  @NonNull
  public final TextView nowText;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that an instance only comes from bind, after every lookup has succeeded.
   */
  private DialogCollectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descText,
      @NonNull ImageView image, @NonNull TextView laterText, @NonNull TextView nowText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.image = image;
    this.laterText = laterText;
    this.nowText = nowText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the parent only supplies LayoutParams. Passing
    // attachToParent true needs a non-null parent, because addView below is called on it.
    View root = inflater.inflate(R.layout.dialog_playlist_first_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialogCollectDescTextView;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.dialogCollectImageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.dialogCollectLaterTextView;
      TextView laterText = ViewBindings.findChildViewById(rootView, id);
      if (laterText == null) {
        break missingId;
      }

      id = R.id.dialogCollectNowTextView;
      TextView nowText = ViewBindings.findChildViewById(rootView, id);
      if (nowText == null) {
        break missingId;
      }

      id = R.id.dialogCollectTitleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new DialogCollectBinding((ConstraintLayout) rootView, descText, image, laterText,
          nowText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
