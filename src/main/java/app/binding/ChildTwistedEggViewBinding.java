/*
 * Binds the eleven child views of layout_child_twisted_egg_view into public fields of one
 * immutable object. inflate puts the views straight into a caller-supplied parent, and bind then
 * searches that parent, so the binding's root is the parent itself. bind checks each id in a fixed
 * order and stops at the first one missing, throwing a NullPointerException that carries its
 * resource name. Otherwise the private constructor stores every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ProgressBarView;

import java.util.Objects;

public final class ChildTwistedEggViewBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever parent was passed to inflate or bind, not a view the
   * layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final LinearLayout coinLayout;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView coinTitle;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final ImageView frequencyImage;

  @NonNull
  public final View line;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final TextView title;

  private ChildTwistedEggViewBinding(@NonNull View rootView, @NonNull ImageView coinImg,
      @NonNull LinearLayout coinLayout, @NonNull TextView coinText, @NonNull TextView coinTitle,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView frequency,
      @NonNull ImageView frequencyImage, @NonNull View line, @NonNull TextView okBtn,
      @NonNull ProgressBarView progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.coinImg = coinImg;
    this.coinLayout = coinLayout;
    this.coinText = coinText;
    this.coinTitle = coinTitle;
    this.contentLayout = contentLayout;
    this.frequency = frequency;
    this.frequencyImage = frequencyImage;
    this.line = line;
    this.okBtn = okBtn;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTwistedEggViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before anything is
    // inflated. A parent is required because the views go directly into it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent. Its return value is
    // ignored because bind works on parent.
    inflater.inflate(R.layout.layout_child_twisted_egg_view, parent);
    // If parent already holds views with these ids, the lookups may return those earlier views
    // instead of the ones just added.
    return bind(parent);
  }

  @NonNull
  public static ChildTwistedEggViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, reporting its id.
    int id;
    // A break from any failed lookup skips the constructor call and lands on the error below, with
    // id still set to the failing view's id, e.g. coinText when coinImg and coinLayout exist.
    missingId: {
      id = R.id.coinImg;
      ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.coinLayout;
      LinearLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.coinText;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.coinTitle;
      TextView coinTitle = ViewBindings.findChildViewById(rootView, id);
      if (coinTitle == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frequency;
      TextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.frequencyImage;
      ImageView frequencyImage = ViewBindings.findChildViewById(rootView, id);
      if (frequencyImage == null) {
        break missingId;
      }

      // This id comes from a library's R class rather than the app's own. The lookup matches the
      // integer alone, so bind throws unless the layout's view carries that same id.
      id = com.sobot.chat.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Like line, title is resolved through another library's R class, and the same integer-match
      // rule applies.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so no field is ever null.
      return new ChildTwistedEggViewBinding(rootView, coinImg, coinLayout, coinText, coinTitle,
          contentLayout, frequency, frequencyImage, line, okBtn, progressBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
