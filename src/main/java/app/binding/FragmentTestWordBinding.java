/*
 * Holds typed references to the views of the fragment_test_word layout: a RelativeLayout root with
 * seventeen required children, including two option cards with their Lottie views, two
 * FingerTipView instances, a play area and the word TextView. Both inflate overloads end in bind,
 * and callers that already have an inflated root can call bind directly. bind resolves each child
 * by id and builds the instance only when every lookup succeeds, so every public field of a
 * constructed binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.jallevel.FingerTipView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind through the private constructor, so no binding exists with a view
 * left unset, and the final fields cannot be reassigned later.
 */
public final class FragmentTestWordBinding implements ViewBinding {
  /**
   * Root view given to bind, kept private and handed out through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final FingerTipView finger1;

  @NonNull
  public final FingerTipView finger2;

  @NonNull
  public final LottieAnimationView newbieGuide;

  @NonNull
  public final CardView options1CardView;

  @NonNull
  public final LottieAnimationView options1Img;

  @NonNull
  public final LottieAnimationView options1Lottie;

  @NonNull
  public final CardView options1View;

  @NonNull
  public final CardView options2CardView;

  @NonNull
  public final LottieAnimationView options2Img;

  @NonNull
  public final LottieAnimationView options2Lottie;

  @NonNull
  public final CardView options2View;

  @NonNull
  public final LinearLayout optionsParent;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final FrameLayout playView;

  @NonNull
  public final TextView wordText;

  /**
   * Only stores its arguments; all lookups and null checks have already happened in bind.
   */
  private FragmentTestWordBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout bottomView, @NonNull FingerTipView finger1,
      @NonNull FingerTipView finger2, @NonNull LottieAnimationView newbieGuide,
      @NonNull CardView options1CardView, @NonNull LottieAnimationView options1Img,
      @NonNull LottieAnimationView options1Lottie, @NonNull CardView options1View,
      @NonNull CardView options2CardView, @NonNull LottieAnimationView options2Img,
      @NonNull LottieAnimationView options2Lottie, @NonNull CardView options2View,
      @NonNull LinearLayout optionsParent, @NonNull TextView placeholder,
      @NonNull LottieAnimationView playLottie, @NonNull FrameLayout playView,
      @NonNull TextView wordText) {
    this.rootLayout = rootLayout;
    this.bottomView = bottomView;
    this.finger1 = finger1;
    this.finger2 = finger2;
    this.newbieGuide = newbieGuide;
    this.options1CardView = options1CardView;
    this.options1Img = options1Img;
    this.options1Lottie = options1Lottie;
    this.options1View = options1View;
    this.options2CardView = options2CardView;
    this.options2Img = options2Img;
    this.options2Lottie = options2Lottie;
    this.options2View = options2View;
    this.optionsParent = optionsParent;
    this.placeholder = placeholder;
    this.playLottie = playLottie;
    this.playView = playView;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not resolved against any
   * container and the view stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentTestWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting LayoutParams for the root, while
    // attachToRoot is false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_test_word, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestWordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below with id still
    // holding the failed id; reaching the return inside means all seventeen lookups found a view.
    missingId: {
      // Lookup order decides which id is reported when several are absent: if both finger1 and
      // word_text were missing, finger1 is checked first and named in the message.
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

      id = R.id.newbie_guide;
      LottieAnimationView newbieGuide = ViewBindings.findChildViewById(rootView, id);
      if (newbieGuide == null) {
        break missingId;
      }

      id = R.id.options1_card_view;
      CardView options1CardView = ViewBindings.findChildViewById(rootView, id);
      if (options1CardView == null) {
        break missingId;
      }

      id = R.id.options1_img;
      LottieAnimationView options1Img = ViewBindings.findChildViewById(rootView, id);
      if (options1Img == null) {
        break missingId;
      }

      id = R.id.options1_lottie;
      LottieAnimationView options1Lottie = ViewBindings.findChildViewById(rootView, id);
      if (options1Lottie == null) {
        break missingId;
      }

      id = R.id.options1_view;
      CardView options1View = ViewBindings.findChildViewById(rootView, id);
      if (options1View == null) {
        break missingId;
      }

      id = R.id.options2_card_view;
      CardView options2CardView = ViewBindings.findChildViewById(rootView, id);
      if (options2CardView == null) {
        break missingId;
      }

      id = R.id.options2_img;
      LottieAnimationView options2Img = ViewBindings.findChildViewById(rootView, id);
      if (options2Img == null) {
        break missingId;
      }

      id = R.id.options2_lottie;
      LottieAnimationView options2Lottie = ViewBindings.findChildViewById(rootView, id);
      if (options2Lottie == null) {
        break missingId;
      }

      id = R.id.options2_view;
      CardView options2View = ViewBindings.findChildViewById(rootView, id);
      if (options2View == null) {
        break missingId;
      }

      id = R.id.options_parent;
      LinearLayout optionsParent = ViewBindings.findChildViewById(rootView, id);
      if (optionsParent == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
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

      // The cast requires the layout root to be a RelativeLayout; a different root type that still
      // contains these ids fails here with ClassCastException.
      return new FragmentTestWordBinding((RelativeLayout) rootView, bottomView, finger1, finger2,
          newbieGuide, options1CardView, options1Img, options1Lottie, options1View, options2CardView,
          options2Img, options2Lottie, options2View, optionsParent, placeholder, playLottie, playView,
          wordText);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message names
    // the view, and it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
