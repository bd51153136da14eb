/*
 * Gives typed access to the module_parent_common_template_eight_layout template. It holds a card
 * with title, subtitle and content list, cover and flag images, an upper-half
 * ExposureRelativeLayout, and a nested binding for an included top section. inflate builds the
 * RelativeLayout tree and passes it to bind. bind resolves the children in a fixed order, builds
 * the nested CommonTopLayoutBinding2 from the included view, and throws with the resource name of
 * the first required ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureRelativeLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentTemplateEightBinding implements ViewBinding {
  /**
   * This is the same object as container: bind stores the cast root in both fields, so either
   * reference reaches the top RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageLoadView bgCover;

  @NonNull
  public final ImageLoadView rightCover;

  @NonNull
  public final ImageView rightFlag;

  @NonNull
  public final LinearLayout cardLinea;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * A nested binding rather than a view; its own fields reach the views inside the included
   * layout.
   */
  @NonNull
  public final CommonTopLayoutBinding2 commonTop;

  @NonNull
  public final ExposureRelativeLayout upperHalfContainer;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TypefaceTextView subtitleView;

  @NonNull
  public final TypefaceTextView titleView;

  private ParentTemplateEightBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout container,
      @NonNull ImageLoadView bgCover, @NonNull ImageLoadView rightCover,
      @NonNull ImageView rightFlag, @NonNull LinearLayout cardLinea,
      @NonNull LinearLayout titleContainer, @NonNull CommonTopLayoutBinding2 commonTop,
      @NonNull ExposureRelativeLayout upperHalfContainer, @NonNull RecyclerView contentList,
      @NonNull TypefaceTextView subtitleView, @NonNull TypefaceTextView titleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.bgCover = bgCover;
    this.rightCover = rightCover;
    this.rightFlag = rightFlag;
    this.cardLinea = cardLinea;
    this.titleContainer = titleContainer;
    this.commonTop = commonTop;
    this.upperHalfContainer = upperHalfContainer;
    this.contentList = contentList;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentTemplateEightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentTemplateEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The addView below keeps root as the inflated
    // RelativeLayout that is passed to bind.
    View root = inflater.inflate(R.layout.module_parent_common_template_eight_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentTemplateEightBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the first missing ID. container has no
    // lookup and so never sets id.
    missingId: {
      id = R.id.card_parent_template_eight;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_parent_template_eight);
      if (cardView == null) {
        break missingId;
      }

      // container is the root itself, not a child found by ID, so it cannot be missing. The cast
      // throws ClassCastException if rootView is not a RelativeLayout, before any later lookup
      // runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.ivBgCover;
      ImageLoadView bgCover = ViewBindings.findChildViewById(rootView, R.id.ivBgCover);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.ivRightCover;
      ImageLoadView rightCover = ViewBindings.findChildViewById(rootView, R.id.ivRightCover);
      if (rightCover == null) {
        break missingId;
      }

      id = R.id.ivRightFlag;
      ImageView rightFlag = ViewBindings.findChildViewById(rootView, R.id.ivRightFlag);
      if (rightFlag == null) {
        break missingId;
      }

      id = R.id.linea_card_template_eight;
      LinearLayout cardLinea = ViewBindings.findChildViewById(rootView, R.id.linea_card_template_eight);
      if (cardLinea == null) {
        break missingId;
      }

      id = R.id.lineaTitleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, R.id.lineaTitleContainer);
      if (titleContainer == null) {
        break missingId;
      }

      // Only the included layout's root is looked up here, and a missing include is reported under
      // module_common_top. Checks on views inside it are left to CommonTopLayoutBinding2.bind.
      id = R.id.module_common_top;
      View moduleCommonTop = ViewBindings.findChildViewById(rootView, R.id.module_common_top);
      if (moduleCommonTop == null) {
        break missingId;
      }
      // The included view is passed to CommonTopLayoutBinding2.bind to get its own binding.
      CommonTopLayoutBinding2 commonTop = CommonTopLayoutBinding2.bind(moduleCommonTop);

      // Declared as ExposureRelativeLayout, so the view under relate_upper_half_container must be
      // of that class for the assignment to succeed.
      id = R.id.relate_upper_half_container;
      ExposureRelativeLayout upperHalfContainer = ViewBindings.findChildViewById(rootView, R.id.relate_upper_half_container);
      if (upperHalfContainer == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, R.id.rvContent);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TypefaceTextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.tvSubtitle);
      if (subtitleView == null) {
        break missingId;
      }

      // tvTitle is the last lookup, so reaching the return means every check above succeeded.
      id = R.id.tvTitle;
      TypefaceTextView titleView = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (titleView == null) {
        break missingId;
      }

      // rootView is cast again here. Because it is the same view as container, getRoot and
      // container return one object.
      return new ParentTemplateEightBinding((RelativeLayout) rootView, cardView, container,
          bgCover, rightCover, rightFlag, cardLinea, titleContainer, commonTop, upperHalfContainer,
          contentList, subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
