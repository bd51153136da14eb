/*
 * Wraps dialog_twisted_egg in typed references: a RelativeLayout root holding a CardView, a
 * ProgressBarView, a Lottie view, and several image, text and RelativeLayout views. The inflate
 * overloads create the tree and route it through bind. bind looks up fifteen descendants by id in
 * a fixed order and passes them, with the cast root, to the private constructor. If a lookup
 * returns null, the rest are skipped and a NullPointerException names that id, so no field of a
 * returned binding is null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ProgressBarView;

public final class TwistedEggDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from the id R.id.Progress, whose case differs from the field name.
   */
  @NonNull
  public final ProgressBarView progress;

  @NonNull
  public final TextView button;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final RelativeLayout coinLayout;

  @NonNull
  public final TextView coinTitle;

  @NonNull
  public final TextView coinTx;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final ImageView frequencyImage;

  @NonNull
  public final RelativeLayout frequencyLayout;

  @NonNull
  public final LottieAnimationView koalaGuideLottie;

  @NonNull
  public final TextView lien;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView title;

  /**
   * Sixteen parameters in the same order as the fields, with six TextView and four RelativeLayout
   * among them. Only this order keeps each view in the field of the same name, since swapped
   * same-typed arguments would still compile.
   */
  private TwistedEggDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBarView progress, @NonNull TextView button, @NonNull CardView cardLayout,
      @NonNull ImageView coin, @NonNull RelativeLayout coinLayout, @NonNull TextView coinTitle,
      @NonNull TextView coinTx, @NonNull RelativeLayout contentLayout, @NonNull TextView frequency,
      @NonNull ImageView frequencyImage, @NonNull RelativeLayout frequencyLayout,
      @NonNull LottieAnimationView koalaGuideLottie, @NonNull TextView lien,
      @NonNull RelativeLayout progressLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.progress = progress;
    this.button = button;
    this.cardLayout = cardLayout;
    this.coin = coin;
    this.coinLayout = coinLayout;
    this.coinTitle = coinTitle;
    this.coinTx = coinTx;
    this.contentLayout = contentLayout;
    this.frequency = frequency;
    this.frequencyImage = frequencyImage;
    this.frequencyLayout = frequencyLayout;
    this.koalaGuideLottie = koalaGuideLottie;
    this.lien = lien;
    this.progressLayout = progressLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwistedEggDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwistedEggDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Passing attachToParent as true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_twisted_egg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwistedEggDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Every step assigns id first, then searches. Control leaves the block on the first null
    // result, skipping every later lookup.
    missingId: {
      // findChildViewById looks among the root's descendants, not at the root itself.
      id = R.id.Progress;
      ProgressBarView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card_layout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_layout;
      RelativeLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.coin_title;
      TextView coinTitle = ViewBindings.findChildViewById(rootView, id);
      if (coinTitle == null) {
        break missingId;
      }

      id = R.id.coin_tx;
      TextView coinTx = ViewBindings.findChildViewById(rootView, id);
      if (coinTx == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frequency;
      TextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.frequency_image;
      ImageView frequencyImage = ViewBindings.findChildViewById(rootView, id);
      if (frequencyImage == null) {
        break missingId;
      }

      id = R.id.frequency_layout;
      RelativeLayout frequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLayout == null) {
        break missingId;
      }

      id = R.id.koalaGuideLottie;
      LottieAnimationView koalaGuideLottie = ViewBindings.findChildViewById(rootView, id);
      if (koalaGuideLottie == null) {
        break missingId;
      }

      id = R.id.lien;
      TextView lien = ViewBindings.findChildViewById(rootView, id);
      if (lien == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // This id is taken from another package's R class rather than the app's. The view in the
      // layout must carry that same numeric id for the lookup to succeed.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, after all fifteen lookups. A root that is not a RelativeLayout
      // passes every check above and then throws ClassCastException.
      return new TwistedEggDialogBinding((RelativeLayout) rootView, progress, button, cardLayout,
          coin, coinLayout, coinTitle, coinTx, contentLayout, frequency, frequencyImage,
          frequencyLayout, koalaGuideLottie, lien, progressLayout, title);
    }
    // Turns the numeric id into its full resource name for the message. This line is reached only
    // through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
