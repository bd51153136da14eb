/*
 * Binds the module_activity_subject_sss_detail layout, a RelativeLayout root, to one object whose
 * 42 public fields give typed access to its views. The inflate overloads create the tree and pass
 * the root to bind. bind looks up 41 required children by ID in a fixed order and also exposes the
 * root itself as contentRoot. The private constructor is reached only after every lookup succeeds,
 * so all fields are non-null. The first child that cannot be found stops the lookups and raises a
 * NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.IpListHorizontalScrollView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class SubjectSssDetailBinding implements ViewBinding {
  /**
   * Root of the tree given to bind and returned by getRoot; contentRoot refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.back_back, a RelativeLayout distinct from backImage, which comes from
   * R.id.back_btn.
   */
  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final ImageView backImage;

  /**
   * Must be a Button in the layout under R.id.btn_select_type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button selectTypeButton;

  /**
   * Looked up by R.id.goto_frist.
   */
  @NonNull
  public final ImageView gotoFirstImage;

  @NonNull
  public final ImageLoadView ipMainImage;

  /**
   * Looked up by R.id.iv_dialog_cancle.
   */
  @NonNull
  public final ImageView dialogCancelImage;

  /**
   * line1 and line2 are typed as plain View, so bind accepts any view class under R.id.line1_sss
   * and R.id.line2_sss.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView listDialog;

  /**
   * btn1 to btn3 come from the ll_btn1 to ll_btn3 IDs but are typed ImageLoadView. The layout must
   * declare them with that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageLoadView btn1;

  @NonNull
  public final ImageLoadView btn2;

  @NonNull
  public final ImageLoadView btn3;

  @NonNull
  public final LinearLayout recycleViewLayout;

  @NonNull
  public final LinearLayout subjectIntroLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout topTypeLayout;

  /**
   * Paired with topTypeLayout; both LinearLayouts are required, under ll_top_type_hide and
   * ll_top_type respectively.
   */
  @NonNull
  public final LinearLayout topTypeHideLayout;

  @NonNull
  public final RelativeLayout loadingBg;

  @NonNull
  public final RelativeLayout btnOnClickLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout dialogLayout;

  /**
   * A RelativeLayout under R.id.rl_subject_introduce, separate from subjectIntroLayout, which is a
   * LinearLayout under R.id.ll_subject_intro.
   */
  @NonNull
  public final RelativeLayout subjectIntroduceLayout;

  /**
   * Not a child: bind fills it with the root cast to RelativeLayout, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  /**
   * Found by R.id.slv_background and must be a HorizontalScrollView, unlike contentScrollLayout,
   * whose ID shares the slv_ prefix.
   */
  @NonNull
  public final HorizontalScrollView backgroundScrollView;

  /**
   * Found by R.id.slv_content but typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout contentScrollLayout;

  /**
   * bottomImage1 comes from R.id.subject_bottom_img, which has no numeric suffix; bottomImage2 to
   * bottomImage5 come from subject_bottom_img2 to subject_bottom_img5.
   */
  @NonNull
  public final SubsamplingScaleImageView bottomImage1;

  @NonNull
  public final SubsamplingScaleImageView bottomImage2;

  @NonNull
  public final SubsamplingScaleImageView bottomImage3;

  @NonNull
  public final SubsamplingScaleImageView bottomImage4;

  @NonNull
  public final SubsamplingScaleImageView bottomImage5;

  /**
   * Typed as plain View like line1 and line2, so any view class is accepted under
   * R.id.subject_line.
   */
  @NonNull
  public final View subjectLine;

  /**
   * Found by R.id.subject_sss_scrollview and must be an IpListHorizontalScrollView, not just any
   * scroll view.
   */
  @NonNull
  public final IpListHorizontalScrollView subjectScrollView;

  /**
   * articleText, introText, nameText and sentenceText come from the tv_subject_article,
   * tv_subject_intro, tv_subject_name and tv_subject_sentence IDs.
   */
  @NonNull
  public final TextView articleText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sentenceText;

  /**
   * Each typeNText has a paired typeNHideText from the matching _hide ID, and bind requires all
   * six TextViews to be present.
   */
  @NonNull
  public final TextView type1Text;

  @NonNull
  public final TextView type1HideText;

  @NonNull
  public final TextView type2Text;

  @NonNull
  public final TextView type2HideText;

  @NonNull
  public final TextView type3Text;

  @NonNull
  public final TextView type3HideText;

  /**
   * Private and called only from bind after all lookups pass. Arguments are positional, and many
   * share a type: five SubsamplingScaleImageView, four ImageLoadView and ten TextView. Reordering
   * the call in bind against this list still compiles but silently swaps views between fields.
   */
  private SubjectSssDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull ImageView backImage,
      @NonNull Button selectTypeButton, @NonNull ImageView gotoFirstImage,
      @NonNull ImageLoadView ipMainImage, @NonNull ImageView dialogCancelImage,
      @NonNull View line1, @NonNull View line2, @NonNull RecyclerView listDialog,
      @NonNull ImageLoadView btn1, @NonNull ImageLoadView btn2, @NonNull ImageLoadView btn3,
      @NonNull LinearLayout recycleViewLayout, @NonNull LinearLayout subjectIntroLayout,
      @NonNull LinearLayout titleLayout, @NonNull LinearLayout topTypeLayout,
      @NonNull LinearLayout topTypeHideLayout, @NonNull RelativeLayout loadingBg,
      @NonNull RelativeLayout btnOnClickLayout, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout dialogLayout, @NonNull RelativeLayout subjectIntroduceLayout,
      @NonNull RelativeLayout contentRoot, @NonNull HorizontalScrollView backgroundScrollView,
      @NonNull LinearLayout contentScrollLayout, @NonNull SubsamplingScaleImageView bottomImage1,
      @NonNull SubsamplingScaleImageView bottomImage2,
      @NonNull SubsamplingScaleImageView bottomImage3,
      @NonNull SubsamplingScaleImageView bottomImage4,
      @NonNull SubsamplingScaleImageView bottomImage5, @NonNull View subjectLine,
      @NonNull IpListHorizontalScrollView subjectScrollView, @NonNull TextView articleText,
      @NonNull TextView introText, @NonNull TextView nameText, @NonNull TextView sentenceText,
      @NonNull TextView type1Text, @NonNull TextView type1HideText, @NonNull TextView type2Text,
      @NonNull TextView type2HideText, @NonNull TextView type3Text,
      @NonNull TextView type3HideText) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.backImage = backImage;
    this.selectTypeButton = selectTypeButton;
    this.gotoFirstImage = gotoFirstImage;
    this.ipMainImage = ipMainImage;
    this.dialogCancelImage = dialogCancelImage;
    this.line1 = line1;
    this.line2 = line2;
    this.listDialog = listDialog;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.recycleViewLayout = recycleViewLayout;
    this.subjectIntroLayout = subjectIntroLayout;
    this.titleLayout = titleLayout;
    this.topTypeLayout = topTypeLayout;
    this.topTypeHideLayout = topTypeHideLayout;
    this.loadingBg = loadingBg;
    this.btnOnClickLayout = btnOnClickLayout;
    this.contentLayout = contentLayout;
    this.dialogLayout = dialogLayout;
    this.subjectIntroduceLayout = subjectIntroduceLayout;
    this.contentRoot = contentRoot;
    this.backgroundScrollView = backgroundScrollView;
    this.contentScrollLayout = contentScrollLayout;
    this.bottomImage1 = bottomImage1;
    this.bottomImage2 = bottomImage2;
    this.bottomImage3 = bottomImage3;
    this.bottomImage4 = bottomImage4;
    this.bottomImage5 = bottomImage5;
    this.subjectLine = subjectLine;
    this.subjectScrollView = subjectScrollView;
    this.articleText = articleText;
    this.introText = introText;
    this.nameText = nameText;
    this.sentenceText = sentenceText;
    this.type1Text = type1Text;
    this.type1HideText = type1HideText;
    this.type2Text = type2Text;
    this.type2HideText = type2HideText;
    this.type3Text = type3Text;
    this.type3HideText = type3HideText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectSssDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so layout params declared on the root are not
    // applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectSssDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment stays off so bind receives the root of
    // this layout, not the parent. attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_subject_sss_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectSssDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // Lookups follow the order of the constructor's parameters, and each failure jumps past the
    // return with id left at the failing ID.
    missingId: {
      id = R.id.back_back;
      // findChildViewById searches the root's descendants, and its result is cast to this
      // variable's type. A view present under the right ID but of another class therefore throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.btn_select_type;
      Button selectTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeButton == null) {
        break missingId;
      }

      id = R.id.goto_frist;
      ImageView gotoFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (gotoFirstImage == null) {
        break missingId;
      }

      id = R.id.ip_main_image;
      ImageLoadView ipMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ipMainImage == null) {
        break missingId;
      }

      id = R.id.iv_dialog_cancle;
      ImageView dialogCancelImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelImage == null) {
        break missingId;
      }

      id = R.id.line1_sss;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2_sss;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.list_dialog;
      RecyclerView listDialog = ViewBindings.findChildViewById(rootView, id);
      if (listDialog == null) {
        break missingId;
      }

      id = R.id.ll_btn1;
      ImageLoadView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.ll_btn2;
      ImageLoadView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.ll_btn3;
      ImageLoadView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.ll_recycleview;
      LinearLayout recycleViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewLayout == null) {
        break missingId;
      }

      id = R.id.ll_subject_intro;
      LinearLayout subjectIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectIntroLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_type;
      LinearLayout topTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTypeLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_type_hide;
      LinearLayout topTypeHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTypeHideLayout == null) {
        break missingId;
      }

      id = R.id.loading_bg;
      RelativeLayout loadingBg = ViewBindings.findChildViewById(rootView, id);
      if (loadingBg == null) {
        break missingId;
      }

      id = R.id.rl_btn_onclick;
      RelativeLayout btnOnClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnOnClickLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rl_dialog;
      RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.rl_subject_introduce;
      RelativeLayout subjectIntroduceLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectIntroduceLayout == null) {
        break missingId;
      }

      // Runs after the 22 lookups above and before slv_background. A root that is not a
      // RelativeLayout throws ClassCastException here only when all of those earlier children
      // exist.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.slv_background;
      HorizontalScrollView backgroundScrollView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundScrollView == null) {
        break missingId;
      }

      id = R.id.slv_content;
      LinearLayout contentScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollLayout == null) {
        break missingId;
      }

      id = R.id.subject_bottom_img;
      SubsamplingScaleImageView bottomImage1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage1 == null) {
        break missingId;
      }

      id = R.id.subject_bottom_img2;
      SubsamplingScaleImageView bottomImage2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage2 == null) {
        break missingId;
      }

      id = R.id.subject_bottom_img3;
      SubsamplingScaleImageView bottomImage3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage3 == null) {
        break missingId;
      }

      id = R.id.subject_bottom_img4;
      SubsamplingScaleImageView bottomImage4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage4 == null) {
        break missingId;
      }

      id = R.id.subject_bottom_img5;
      SubsamplingScaleImageView bottomImage5 = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage5 == null) {
        break missingId;
      }

      id = R.id.subject_line;
      View subjectLine = ViewBindings.findChildViewById(rootView, id);
      if (subjectLine == null) {
        break missingId;
      }

      id = R.id.subject_sss_scrollview;
      IpListHorizontalScrollView subjectScrollView = ViewBindings.findChildViewById(rootView, id);
      if (subjectScrollView == null) {
        break missingId;
      }

      id = R.id.tv_subject_article;
      TextView articleText = ViewBindings.findChildViewById(rootView, id);
      if (articleText == null) {
        break missingId;
      }

      id = R.id.tv_subject_intro;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_subject_sentence;
      TextView sentenceText = ViewBindings.findChildViewById(rootView, id);
      if (sentenceText == null) {
        break missingId;
      }

      id = R.id.tv_subject_sss_type1;
      TextView type1Text = ViewBindings.findChildViewById(rootView, id);
      if (type1Text == null) {
        break missingId;
      }

      id = R.id.tv_subject_sss_type1_hide;
      TextView type1HideText = ViewBindings.findChildViewById(rootView, id);
      if (type1HideText == null) {
        break missingId;
      }

      id = R.id.tv_subject_sss_type2;
      TextView type2Text = ViewBindings.findChildViewById(rootView, id);
      if (type2Text == null) {
        break missingId;
      }

      id = R.id.tv_subject_sss_type2_hide;
      TextView type2HideText = ViewBindings.findChildViewById(rootView, id);
      if (type2HideText == null) {
        break missingId;
      }

      id = R.id.tv_subject_sss_type3;
      TextView type3Text = ViewBindings.findChildViewById(rootView, id);
      if (type3Text == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 41 children were found.
      id = R.id.tv_subject_sss_type3_hide;
      TextView type3HideText = ViewBindings.findChildViewById(rootView, id);
      if (type3HideText == null) {
        break missingId;
      }

      // The root is cast again for rootView; since contentRoot already passed the same cast on the
      // same object, this one cannot fail.
      return new SubjectSssDetailBinding((RelativeLayout) rootView, backLayout, backImage,
          selectTypeButton, gotoFirstImage, ipMainImage, dialogCancelImage, line1, line2, listDialog,
          btn1, btn2, btn3, recycleViewLayout, subjectIntroLayout, titleLayout, topTypeLayout,
          topTypeHideLayout, loadingBg, btnOnClickLayout, contentLayout, dialogLayout,
          subjectIntroduceLayout, contentRoot, backgroundScrollView, contentScrollLayout,
          bottomImage1, bottomImage2, bottomImage3, bottomImage4, bottomImage5, subjectLine,
          subjectScrollView, articleText, introText, nameText, sentenceText, type1Text,
          type1HideText, type2Text, type2HideText, type3Text, type3HideText);
    }
    // Example: if every view through loading_bg exists but rl_btn_onclick is missing, id holds
    // R.id.rl_btn_onclick. The message then ends with id/rl_btn_onclick in package:type/entry
    // form, and later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
