/*
 * Binds the views of a dialog layout that is inflated straight into a caller-supplied parent, so
 * the parent itself becomes the root. inflate adds the layout's children to the parent and passes
 * the parent to bind. bind looks up eight child views by id and hands them to the private
 * constructor. The object only holds those references, and bind fails fast with a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.classroom.StarAnimationView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

/**
 * Use the {@link #inflate(LayoutInflater, ViewGroup)} method to include the layout in another
 * layout.
 */
public final class ClassroomTestCongratulationBinding implements ViewBinding {
  /**
   * Holds the view bind was given; after inflate this is the caller's parent, which may also
   * contain views from outside this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final TextView errorBtnAgain;

  @NonNull
  public final TextView errorBtnKnow;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageLoadView midImg;

  @NonNull
  public final StarAnimationView starAnimationView;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already null-checked every reference.
   */
  private ClassroomTestCongratulationBinding(@NonNull View rootView, @NonNull TextView btnKnow,
      @NonNull TextView errorBtnAgain, @NonNull TextView errorBtnKnow,
      @NonNull LinearLayout errorLayout, @NonNull ImageLoadView midImg,
      @NonNull StarAnimationView starAnimationView, @NonNull TextView tipTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.errorBtnAgain = errorBtnAgain;
    this.errorBtnKnow = errorBtnKnow;
    this.errorLayout = errorLayout;
    this.midImg = midImg;
    this.starAnimationView = starAnimationView;
    this.tipTitle = tipTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassroomTestCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation takes place.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the inflated views to parent, which
    // is why bind receives parent rather than the returned view.
    inflater.inflate(R.layout.layout_dialog_classroom_test_congratulation, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassroomTestCongratulationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // id sits outside the labeled block and is reassigned before each lookup, so after a break it
    // still holds the id that came back null; for example, if error_layout is absent, id equals
    // R.id.error_layout when control reaches the throw.
    missingId: {
      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.error_btn_again;
      TextView errorBtnAgain = ViewBindings.findChildViewById(rootView, id);
      if (errorBtnAgain == null) {
        break missingId;
      }

      id = R.id.error_btn_know;
      TextView errorBtnKnow = ViewBindings.findChildViewById(rootView, id);
      if (errorBtnKnow == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.mid_img;
      ImageLoadView midImg = ViewBindings.findChildViewById(rootView, id);
      if (midImg == null) {
        break missingId;
      }

      id = R.id.star_animation_view;
      StarAnimationView starAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (starAnimationView == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // This id comes from butterknife's R class rather than the app's, so the view in the layout
      // must carry that id.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ClassroomTestCongratulationBinding(rootView, btnKnow, errorBtnAgain, errorBtnKnow,
          errorLayout, midImg, starAnimationView, tipTitle, title);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
