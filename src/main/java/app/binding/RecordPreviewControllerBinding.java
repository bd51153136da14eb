/*
 * Binds the views of parent_record_preview_controller_view to typed fields, but the layout has no
 * root of its own here. inflate adds the layout's views straight into a caller-supplied parent and
 * then binds that parent. The binding's root is therefore the parent view, and bind must be given
 * a view that already contains all fifteen required children. Lookups happen once, in bind, and
 * the fields stay fixed afterwards.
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

import java.util.Objects;

public final class RecordPreviewControllerBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view was passed to bind, not a view defined
   * by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView commitImg;

  @NonNull
  public final LinearLayout commitLayout;

  @NonNull
  public final TextView commitText;

  /**
   * Looked up under R.id.lottie, not under an id named after the field.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView micImg;

  @NonNull
  public final ImageView saveImg;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final FrameLayout scoreLayout;

  @NonNull
  public final TextView scoreSubtitle;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareText;

  /**
   * Private; instances come only from bind once every child has been found.
   */
  private RecordPreviewControllerBinding(@NonNull View rootView, @NonNull LinearLayout btnLayout,
      @NonNull ImageView commitImg, @NonNull LinearLayout commitLayout,
      @NonNull TextView commitText, @NonNull LottieAnimationView lottieView,
      @NonNull ImageView micImg, @NonNull ImageView saveImg, @NonNull LinearLayout saveLayout,
      @NonNull TextView saveText, @NonNull FrameLayout scoreLayout,
      @NonNull TextView scoreSubtitle, @NonNull TextView scoreTitle, @NonNull ImageView shareImg,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.commitImg = commitImg;
    this.commitLayout = commitLayout;
    this.commitText = commitText;
    this.lottieView = lottieView;
    this.micImg = micImg;
    this.saveImg = saveImg;
    this.saveLayout = saveLayout;
    this.saveText = saveText;
    this.scoreLayout = scoreLayout;
    this.scoreSubtitle = scoreSubtitle;
    this.scoreTitle = scoreTitle;
    this.shareImg = shareImg;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordPreviewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" before any inflation, since
    // the views need a container to be inflated into.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null, so the layout's
    // views become part of parent and the returned view is not needed.
    inflater.inflate(R.layout.parent_record_preview_controller_view, parent);
    // Binds the parent rather than an inflated root, so getRoot() on the result returns parent.
    return bind(parent);
  }

  @NonNull
  public static RecordPreviewControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view; for example,
    // if btnLayout and commitImg are found but commitLayout is not, the error names commitLayout.
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.commitImg;
      ImageView commitImg = ViewBindings.findChildViewById(rootView, id);
      if (commitImg == null) {
        break missingId;
      }

      id = R.id.commitLayout;
      LinearLayout commitLayout = ViewBindings.findChildViewById(rootView, id);
      if (commitLayout == null) {
        break missingId;
      }

      id = R.id.commitText;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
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
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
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
      TextView scoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitle == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as the root once all fifteen
      // children are found.
      return new RecordPreviewControllerBinding(rootView, btnLayout, commitImg, commitLayout,
          commitText, lottieView, micImg, saveImg, saveLayout, saveText, scoreLayout,
          scoreSubtitle, scoreTitle, shareImg, shareLayout, shareText);
    }
    // Converts the failing id to its resource name for the exception message, so a mismatch
    // between layout and binding fails here rather than at the first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
