/*
 * Binds the module_fragment_choose_layout layout, a RelativeLayout root with fourteen child views
 * exposed as fields. Two option groups, options1 and options2, each consist of an ImageLoadView, a
 * LottieAnimationView and a FrameLayout. A play group has the same three-part shape with a plain
 * ImageView, and there are two FingerTipView views, a word text view and two LinearLayouts. Both
 * inflate methods inflate the layout and pass the root to bind, which looks up every child by id
 * in a fixed order. bind throws at the first missing one, so a returned object has all fourteen
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.jallevel.FingerTipView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ModuleFragmentChooseLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the passed root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * finger1 and finger2 share the FingerTipView type and are bound in that order, so if both are
   * missing, the error names finger1.
   */
  @NonNull
  public final FingerTipView finger1;

  @NonNull
  public final FingerTipView finger2;

  /**
   * options1Img, options1Lottie and options1View mirror options2Img, options2Lottie and
   * options2View field for field. Code that handles one option can use the same fields of the
   * other by swapping the prefix.
   */
  @NonNull
  public final ImageLoadView options1Img;

  @NonNull
  public final LottieAnimationView options1Lottie;

  @NonNull
  public final FrameLayout options1View;

  @NonNull
  public final ImageLoadView options2Img;

  @NonNull
  public final LottieAnimationView options2Lottie;

  @NonNull
  public final FrameLayout options2View;

  /**
   * A LinearLayout found by id below the root.
   */
  @NonNull
  public final LinearLayout optionsParent;

  /**
   * Unlike the option images, this is a plain ImageView rather than an ImageLoadView.
   */
  @NonNull
  public final ImageView playImg;

  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final FrameLayout playView;

  @NonNull
  public final TextView wordText;

  private ModuleFragmentChooseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull FingerTipView finger1,
      @NonNull FingerTipView finger2, @NonNull ImageLoadView options1Img,
      @NonNull LottieAnimationView options1Lottie, @NonNull FrameLayout options1View,
      @NonNull ImageLoadView options2Img, @NonNull LottieAnimationView options2Lottie,
      @NonNull FrameLayout options2View, @NonNull LinearLayout optionsParent,
      @NonNull ImageView playImg, @NonNull LottieAnimationView playLottie,
      @NonNull FrameLayout playView, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.finger1 = finger1;
    this.finger2 = finger2;
    this.options1Img = options1Img;
    this.options1Lottie = options1Lottie;
    this.options1View = options1View;
    this.options2Img = options2Img;
    this.options2Lottie = options2Lottie;
    this.options2View = options2View;
    this.optionsParent = optionsParent;
    this.playImg = playImg;
    this.playLottie = playLottie;
    this.playView = playView;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and attaching happens below on request. With
    // attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.module_fragment_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentChooseLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id.
    int id;
    // Fourteen lookups run in order, and each sets id first, so a break leaves id naming the
    // missing view. For example, if options2_lottie is absent, the first seven succeed, id is
    // R.id.options2_lottie, and the last six are skipped.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.finger1;
      FingerTipView finger1 = ViewBindings.findChildViewById(rootView, id);
      if (finger1 == null) {
        break missingId;
      }

      id = R.id.finger2;
      FingerTipView finger2 = ViewBindings.findChildViewById(rootView, id);
      if (finger2 == null) {
        break missingId;
      }

      id = R.id.options1_img;
      ImageLoadView options1Img = ViewBindings.findChildViewById(rootView, id);
      if (options1Img == null) {
        break missingId;
      }

      id = R.id.options1_lottie;
      LottieAnimationView options1Lottie = ViewBindings.findChildViewById(rootView, id);
      if (options1Lottie == null) {
        break missingId;
      }

      id = R.id.options1_view;
      FrameLayout options1View = ViewBindings.findChildViewById(rootView, id);
      if (options1View == null) {
        break missingId;
      }

      id = R.id.options2_img;
      ImageLoadView options2Img = ViewBindings.findChildViewById(rootView, id);
      if (options2Img == null) {
        break missingId;
      }

      id = R.id.options2_lottie;
      LottieAnimationView options2Lottie = ViewBindings.findChildViewById(rootView, id);
      if (options2Lottie == null) {
        break missingId;
      }

      id = R.id.options2_view;
      FrameLayout options2View = ViewBindings.findChildViewById(rootView, id);
      if (options2View == null) {
        break missingId;
      }

      id = R.id.options_parent;
      LinearLayout optionsParent = ViewBindings.findChildViewById(rootView, id);
      if (optionsParent == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.play_lottie;
      LottieAnimationView playLottie = ViewBindings.findChildViewById(rootView, id);
      if (playLottie == null) {
        break missingId;
      }

      id = R.id.play_view;
      FrameLayout playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.word_text;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. A root that is not a
      // RelativeLayout makes the cast throw ClassCastException.
      return new ModuleFragmentChooseLayoutBinding((RelativeLayout) rootView, bottomView, finger1,
          finger2, options1Img, options1Lottie, options1View, options2Img, options2Lottie,
          options2View, optionsParent, playImg, playLottie, playView, wordText);
    }
    // Turns the id left by the failed step into its full resource name, so the exception message
    // shows which child the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
