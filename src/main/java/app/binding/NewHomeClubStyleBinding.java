/*
 * Binds the module_activity_new_home_club_style layout into a holder with typed fields for two
 * GifImageViews, an ImageLoadView and the FrameLayout around them. inflate passes the new root to
 * bind. bind resolves four child ids in order and throws a NullPointerException with the first
 * missing id's name. Otherwise it builds the holder. The container field is the root view itself,
 * taken by a cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

public final class NewHomeClubStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from the club_image_back id. Field, local variable and id put the words in different
   * orders, so search for all three spellings when renaming.
   */
  @NonNull
  public final GifImageView clubBackImage;

  @NonNull
  public final GifImageView clubFrontImage;

  /**
   * Resolved by id like the image views, independently of them; bind does not check that the
   * images sit inside this layout.
   */
  @NonNull
  public final FrameLayout clubImageLayout;

  @NonNull
  public final ImageLoadView clubStaticImage;

  /**
   * Same object as root, obtained by casting the root view in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout container;

  private NewHomeClubStyleBinding(@NonNull LinearLayout root, @NonNull GifImageView clubBackImage,
      @NonNull GifImageView clubFrontImage, @NonNull FrameLayout clubImageLayout,
      @NonNull ImageLoadView clubStaticImage, @NonNull LinearLayout container) {
    // Root and container are set from one view, since bind passes rootView for both.
    this.root = root;
    this.clubBackImage = clubBackImage;
    this.clubFrontImage = clubFrontImage;
    this.clubImageLayout = clubImageLayout;
    this.clubStaticImage = clubStaticImage;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewHomeClubStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeClubStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; attaching is a separate step, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_new_home_club_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeClubStyleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    // id is updated before each lookup, so after a break it names the first view not found, in the
    // order listed here.
    missingId: {
      id = R.id.club_image_back;
      GifImageView clubImageBack = ViewBindings.findChildViewById(rootView, id);
      if (clubImageBack == null) {
        break missingId;
      }

      id = R.id.club_image_front;
      GifImageView clubImageFront = ViewBindings.findChildViewById(rootView, id);
      if (clubImageFront == null) {
        break missingId;
      }

      id = R.id.club_image_layout;
      FrameLayout clubImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubImageLayout == null) {
        break missingId;
      }

      id = R.id.club_image_static;
      ImageLoadView clubImageStatic = ViewBindings.findChildViewById(rootView, id);
      if (clubImageStatic == null) {
        break missingId;
      }

      // Taken after the four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new NewHomeClubStyleBinding((LinearLayout) rootView, clubImageBack, clubImageFront,
          clubImageLayout, clubImageStatic, container);
    }
    // Resource name of the missing id, in package:type/entry form, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
