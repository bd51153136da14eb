/*
 * Holds typed references to eleven views found by id under a given root. inflate adds the
 * growth_custom_complete_view layout's views straight into a caller-supplied parent, then passes
 * that parent to bind, so the parent becomes the binding's root. bind looks up each id in a fixed
 * order. It either builds the binding with all eleven views or throws a NullPointerException
 * naming the first id it could not find. Every field is final and non-null once the binding
 * exists, so callers can use them without checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrowthCustomCompleteViewBinding implements ViewBinding {
  /**
   * This is whatever view was passed to bind. When the binding is built through inflate, it is the
   * parent container, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout completeBtn;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView completeTitle;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final TextView diffText;

  @NonNull
  public final LinearLayout difficultLayout;

  @NonNull
  public final TextView dotText;

  @NonNull
  public final LottieAnimationView lottie1;

  @NonNull
  public final LottieAnimationView lottie2;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Only bind calls this, after checking that every view is non-null, so the constructor does no
   * checks of its own.
   */
  private GrowthCustomCompleteViewBinding(@NonNull View rootView,
      @NonNull LinearLayout completeBtn, @NonNull TextView completeText,
      @NonNull TextView completeTitle, @NonNull ImageLoadView coverImage,
      @NonNull TextView diffText, @NonNull LinearLayout difficultLayout,
      @NonNull TextView dotText, @NonNull LottieAnimationView lottie1,
      @NonNull LottieAnimationView lottie2, @NonNull LinearLayout nameLayout,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.completeText = completeText;
    this.completeTitle = completeTitle;
    this.coverImage = coverImage;
    this.diffText = diffText;
    this.difficultLayout = difficultLayout;
    this.dotText = dotText;
    this.lottie1 = lottie1;
    this.lottie2 = lottie2;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored root unchanged. For a binding made by inflate, this is the same object as
    // the parent argument.
    return rootView;
  }

  @NonNull
  public static GrowthCustomCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to parent. That
    // is why bind is given parent rather than the value this call returns.
    inflater.inflate(R.layout.growth_custom_complete_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GrowthCustomCompleteViewBinding bind(@NonNull View rootView) {
    // Look up every child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view,
    // and later ids are not looked up. Reaching the return inside the block means all eleven were
    // found.
    missingId: {
      id = R.id.completeBtn;
      LinearLayout completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.completeText;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.completeTitle;
      TextView completeTitle = ViewBindings.findChildViewById(rootView, id);
      if (completeTitle == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.diffText;
      TextView diffText = ViewBindings.findChildViewById(rootView, id);
      if (diffText == null) {
        break missingId;
      }

      id = R.id.difficultLayout;
      LinearLayout difficultLayout = ViewBindings.findChildViewById(rootView, id);
      if (difficultLayout == null) {
        break missingId;
      }

      id = R.id.dotText;
      TextView dotText = ViewBindings.findChildViewById(rootView, id);
      if (dotText == null) {
        break missingId;
      }

      id = R.id.lottie1;
      LottieAnimationView lottie1 = ViewBindings.findChildViewById(rootView, id);
      if (lottie1 == null) {
        break missingId;
      }

      id = R.id.lottie2;
      LottieAnimationView lottie2 = ViewBindings.findChildViewById(rootView, id);
      if (lottie2 == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new GrowthCustomCompleteViewBinding(rootView, completeBtn, completeText, completeTitle,
          coverImage, diffText, difficultLayout, dotText, lottie1, lottie2, nameLayout, nameText);
    }
    // Example: if coverImage is absent, id equals R.id.coverImage, getResourceName gives its full
    // package:id/coverImage name, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
