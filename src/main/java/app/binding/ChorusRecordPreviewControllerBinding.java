/*
 * Binds the chorus_record_preview_controller_view layout, whose inflated content is attached to a
 * caller-supplied parent; that parent then serves as the binding's root. inflate attaches the
 * layout to parent and binds parent itself, not a separately returned view. bind resolves six
 * children by id and throws with the resource name of the first one it cannot find. The root is
 * kept as a plain View and is never cast, so any view holding all six ids below it can be bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class ChorusRecordPreviewControllerBinding implements ViewBinding {
     @NonNull
  private final View rootView;
     @NonNull  public final TextView chorusBtn;
     @NonNull  public final LottieAnimationView lottie;
     @NonNull  public final ImageView micImg;
     @NonNull  public final FrameLayout scoreLayout;
     @NonNull  public final TextView scoreSubtitle;
     @NonNull  public final TextView scoreTitle;
  private ChorusRecordPreviewControllerBinding(
      @NonNull View rootView,
      @NonNull TextView chorusBtn,
      @NonNull LottieAnimationView lottie,
      @NonNull ImageView micImg,
      @NonNull FrameLayout scoreLayout,
      @NonNull TextView scoreSubtitle,
      @NonNull TextView scoreTitle
  ) {
      this.rootView = rootView;
      this.chorusBtn = chorusBtn;
      this.lottie = lottie;
      this.micImg = micImg;
      this.scoreLayout = scoreLayout;
      this.scoreSubtitle = scoreSubtitle;
      this.scoreTitle = scoreTitle;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChorusRecordPreviewControllerBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked before inflating, because the content is attached to parent and bind then reads from
    // it. A null parent fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.chorus_record_preview_controller_view, parent);
    return bind(parent);
  }
   @NonNull
   public static ChorusRecordPreviewControllerBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first required view that is missing.
      int id;
      missingId: {
        // id is set before each lookup, so at any break it already names the view that was just
        // not found.
        id = R.id.chorusBtn;
        TextView chorusBtn = ViewBindings.findChildViewById(rootView, id);
        if (chorusBtn == null) {
          break missingId;
        }
  
        id = R.id.lottie;
        LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
        if (lottie == null) {
          break missingId;
        }
  
        id = R.id.micImg;
        ImageView micImg = ViewBindings.findChildViewById(rootView, id);
        if (micImg == null) {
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
  
        return new ChorusRecordPreviewControllerBinding(rootView, chorusBtn, lottie, micImg,
            scoreLayout, scoreSubtitle, scoreTitle);
      }
      // Example: with chorusBtn and lottie present but micImg absent, the break leaves id at
      // R.id.micImg, and its resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
