/*
 * Gives typed access to the children of the course detail screen layout, so callers avoid repeated
 * id lookups. The inflate overloads build the view tree from the layout resource and pass its root
 * to bind. bind resolves each required child and either builds an instance or throws, naming the
 * first id it could not find. Every field is final and set once in the private constructor, so an
 * instance can only come from bind or inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TopCombinationView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class CourseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView bgImage;

  @NonNull
  public final LinearLayout connectLayout;

  @NonNull
  public final ImageLoadView learnEnglish;

  @NonNull
  public final ImageLoadView learnScience;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TopCombinationView topCombinationView;

  private CourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageLoadView bgImage,
      @NonNull LinearLayout connectLayout, @NonNull ImageLoadView learnEnglish,
      @NonNull ImageLoadView learnScience, @NonNull RelativeLayout container,
      @NonNull TopCombinationView topCombinationView) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.connectLayout = connectLayout;
    this.learnEnglish = learnEnglish;
    this.learnScience = learnScience;
    this.container = container;
    this.topCombinationView = topCombinationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here, even when a parent is given; the parent only
    // supplies layout params, and the optional addView below does the attaching. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.acticity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bg_image;
      ImageLoadView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.connect_layout;
      LinearLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      id = R.id.learn_english;
      ImageLoadView learnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (learnEnglish == null) {
        break missingId;
      }

      id = R.id.learn_science;
      ImageLoadView learnScience = ViewBindings.findChildViewById(rootView, id);
      if (learnScience == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException before the last lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.top_combination_view;
      TopCombinationView topCombinationView = ViewBindings.findChildViewById(rootView, id);
      if (topCombinationView == null) {
        break missingId;
      }

      return new CourseDetailBinding((RelativeLayout) rootView, bgImage, connectLayout, learnEnglish,
          learnScience, container, topCombinationView);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into a package:id/entry string; for example, if only the top view is absent, the
    // message ends in id/top_combination_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
