/*
 * Binds the growth_record_preview_controller_view layout, whose views are inflated directly into a
 * parent the caller supplies. inflate attaches the inflated views to that parent and binds the
 * parent, so getRoot returns it and the eight lookups cover all of its children, including any it
 * held before. bind checks ids in field order, from lottie to scoreTitle, and throws a
 * NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class PreviewControllerBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view given to bind. No cast is applied, so any View
   * type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ImageView micImg;

  @NonNull
  public final ImageView saveImg;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final TypefaceTextView saveText;

  @NonNull
  public final FrameLayout scoreLayout;

  @NonNull
  public final TextView scoreSubtitle;

  @NonNull
  public final TypefaceTextView scoreTitle;

  private PreviewControllerBinding(@NonNull View rootView, @NonNull LottieAnimationView lottie,
      @NonNull ImageView micImg, @NonNull ImageView saveImg, @NonNull LinearLayout saveLayout,
      @NonNull TypefaceTextView saveText, @NonNull FrameLayout scoreLayout,
      @NonNull TextView scoreSubtitle, @NonNull TypefaceTextView scoreTitle) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.micImg = micImg;
    this.saveImg = saveImg;
    this.saveLayout = saveLayout;
    this.saveText = saveText;
    this.scoreLayout = scoreLayout;
    this.scoreSubtitle = scoreSubtitle;
    this.scoreTitle = scoreTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has nowhere to go without a parent, so a null parent throws a
    // NullPointerException with the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Since parent is non-null, this inflate call attaches the new views to it. The returned view
    // is not kept.
    inflater.inflate(R.layout.growth_record_preview_controller_view, parent);
    // Binds from the parent, so lookups also see the parent's older children. If another child
    // with the id lottie comes first, that view is the one returned.
    return bind(parent);
  }

  @NonNull
  public static PreviewControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.lottie;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself.
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.micImg;
      ImageView micImg = ViewBindings.findChildViewById(rootView, id);
      if (micImg == null) {
        break missingId;
      }

      id = R.id.saveImg;
      ImageView saveImg = ViewBindings.findChildViewById(rootView, id);
      if (saveImg == null) {
        break missingId;
      }

      id = R.id.saveLayout;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.saveText;
      TypefaceTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      FrameLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.scoreSubtitle;
      TextView scoreSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreSubtitle == null) {
        break missingId;
      }

      id = R.id.scoreTitle;
      TypefaceTextView scoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitle == null) {
        break missingId;
      }

      // The constructor receives the parent as root, so getRoot hands back the caller's own
      // container rather than a new view.
      return new PreviewControllerBinding(rootView, lottie, micImg, saveImg, saveLayout, saveText,
          scoreLayout, scoreSubtitle, scoreTitle);
    }
    // The exception carries the full resource name of the first id not found, for example
    // saveLayout when saveLayout and scoreTitle are both missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
