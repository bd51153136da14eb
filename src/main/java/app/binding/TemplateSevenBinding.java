/*
 * Binds the module_parent_common_template_seven_layout tree to typed fields, including a nested
 * ParentCommonTopBinding for one section. inflate builds the tree and passes its root to bind.
 * bind makes nine id lookups in order, one of which supplies the view that
 * ParentCommonTopBinding.bind turns into the nested binding. It returns an instance only when
 * every lookup succeeds and otherwise throws with the first missing id's name. rootContent and the
 * private root reference the same RelativeLayout.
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

/**
 * 模板七模块
 */
public final class TemplateSevenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final RelativeLayout rootContent;

  /**
   * Declared as the project's ImageLoadView, so the element with id ivBgCover must be that type or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageLoadView bgCover;

  @NonNull
  public final ImageView rightFlag;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * A binding object, not a view. Its views are reached through its own fields, and it is built
   * from the view with id module_common_top.
   */
  @NonNull
  public final ParentCommonTopBinding commonTop;

  /**
   * Typed as the project's ExposureRelativeLayout, so the element with id
   * relate_upper_half_container must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ExposureRelativeLayout upperHalfContainer;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TypefaceTextView subtitle;

  @NonNull
  public final TypefaceTextView title;

  private TemplateSevenBinding(@NonNull RelativeLayout root, @NonNull CardView cardParent,
      @NonNull RelativeLayout rootContent, @NonNull ImageLoadView bgCover,
      @NonNull ImageView rightFlag, @NonNull LinearLayout titleContainer,
      @NonNull ParentCommonTopBinding commonTop, @NonNull ExposureRelativeLayout upperHalfContainer,
      @NonNull RecyclerView contentList, @NonNull TypefaceTextView subtitle,
      @NonNull TypefaceTextView title) {
    this.root = root;
    this.cardParent = cardParent;
    this.rootContent = rootContent;
    this.bgCover = bgCover;
    this.rightFlag = rightFlag;
    this.titleContainer = titleContainer;
    this.commonTop = commonTop;
    this.upperHalfContainer = upperHalfContainer;
    this.contentList = contentList;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TemplateSevenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no container-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of the parent, which
    // bind needs. Attaching happens below.
    View root = inflater.inflate(R.layout.module_parent_common_template_seven_layout, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSevenBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after a failure it names the view that was not found.
    int id;
    missingId: {
      id = R.id.card_parent_template_seven;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      // Taken before the remaining lookups. A root that is not a RelativeLayout therefore throws
      // ClassCastException here instead of reporting any later missing id.
      RelativeLayout rootContent = (RelativeLayout) rootView;

      id = R.id.ivBgCover;
      ImageLoadView bgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.ivRightFlag;
      ImageView rightFlag = ViewBindings.findChildViewById(rootView, id);
      if (rightFlag == null) {
        break missingId;
      }

      id = R.id.lineaTitleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.module_common_top;
      // Fetched as a plain View and handed to ParentCommonTopBinding.bind. Only its presence is
      // checked here; whatever that bind call throws is not turned into the missing-id message.
      View moduleCommonTop = ViewBindings.findChildViewById(rootView, id);
      if (moduleCommonTop == null) {
        break missingId;
      }
      ParentCommonTopBinding commonTop = ParentCommonTopBinding.bind(moduleCommonTop);

      id = R.id.relate_upper_half_container;
      ExposureRelativeLayout upperHalfContainer = ViewBindings.findChildViewById(rootView, id);
      if (upperHalfContainer == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TypefaceTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded and the nested binding was built.
      return new TemplateSevenBinding((RelativeLayout) rootView, cardParent, rootContent, bgCover,
          rightFlag, titleContainer, commonTop, upperHalfContainer, contentList, subtitle, title);
    }
    // id names the last lookup attempted, because each earlier one was overwritten as it passed.
    // For example, with only rvContent missing, the message reports R.id.rvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
