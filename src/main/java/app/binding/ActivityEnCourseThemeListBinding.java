/*
 * Binds the theme list screen layout to typed fields, so callers reach its back button, title,
 * star text, list and guide animation without repeated id lookups. inflate and inflateWithParent
 * both end in bind, and bind can also be called directly on a view that was already inflated. bind
 * checks every required child in a fixed order and throws on the first one it cannot find, so a
 * returned binding holds no null view. The object keeps no state beyond these final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StarTextView;

public final class ActivityEnCourseThemeListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object as rootContainer, because bind passes the root
   * view for both.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationGuide;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout guideParent;

  @NonNull
  public final ImageView thesaurusIcon;

  @NonNull
  public final View locationView;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RecyclerView rvListContents;

  @NonNull
  public final StarTextView tvStar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so the constructor does no
   * checking of its own.
   */
  private ActivityEnCourseThemeListBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LottieAnimationView animationGuide, @NonNull ImageView backButton,
      @NonNull RelativeLayout guideParent, @NonNull ImageView thesaurusIcon,
      @NonNull View locationView, @NonNull RelativeLayout rootContainer,
      @NonNull RecyclerView rvListContents, @NonNull StarTextView tvStar,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.animationGuide = animationGuide;
    this.backButton = backButton;
    this.guideParent = guideParent;
    this.thesaurusIcon = thesaurusIcon;
    this.locationView = locationView;
    this.rootContainer = rootContainer;
    this.rvListContents = rvListContents;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no container to apply against;
   * use inflateWithParent when the layout should size against one.
   */
  @NonNull
  public static ActivityEnCourseThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityEnCourseThemeListBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean flag) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // keeps the view detached until the explicit addView below.
    View viewWithParent = inflater.inflate(R.layout.activity_en_course_theme_list, parent, false);
    // When flag is true, parent must be non-null, because addView is called on it.
    if (flag) {
      parent.addView(viewWithParent);
    }

    return bind(viewWithParent);
  }

  @NonNull
  public static ActivityEnCourseThemeListBinding bind(@NonNull View view) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the code after the block can name it; reaching the return inside means every view
    // was found.
    missingId: {
      id = R.id.animationGuide;
      LottieAnimationView animationGuide = ViewBindings.findChildViewById(view, id);
      if (animationGuide == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(view, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.guide_parent;
      RelativeLayout guideParent = ViewBindings.findChildViewById(view, id);
      if (guideParent == null) {
        break missingId;
      }

      id = R.id.ivThesaurus;
      ImageView thesaurusIcon = ViewBindings.findChildViewById(view, id);
      if (thesaurusIcon == null) {
        break missingId;
      }

      id = R.id.locationView;
      View locationView = ViewBindings.findChildViewById(view, id);
      if (locationView == null) {
        break missingId;
      }

      // The root is not looked up but cast; a root of another type throws ClassCastException here,
      // before the remaining ids are checked.
      RelativeLayout rootContainer = (RelativeLayout) view;

      id = R.id.rv_list_contents;
      RecyclerView rvListContents = ViewBindings.findChildViewById(view, id);
      if (rvListContents == null) {
        break missingId;
      }

      id = R.id.tvStar;
      StarTextView tvStar = ViewBindings.findChildViewById(view, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityEnCourseThemeListBinding((RelativeLayout) view, animationGuide, backButton,
          guideParent, thesaurusIcon, locationView, rootContainer, rvListContents, tvStar, tvTitle);
    }
    // getResourceName turns the id into its full resource name; for example, if back_btn is
    // absent, id still equals R.id.back_btn and the message ends in the package name followed by
    // :id/back_btn.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
