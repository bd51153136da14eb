/*
 * Binds a settings pop-up layout whose root is a LinearLayout and exposes nineteen child views as
 * final fields: TextViews, three LinearLayouts and one LabelTypeImageView. The two inflate
 * overloads build the layout and pass its root to bind. bind resolves the views by id in field
 * order, which matches the alphabetical order of the id names. At the first missing view it throws
 * a NullPointerException carrying that view's resource name, so a binding is created only when all
 * nineteen are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public final class PlayVideoDlnaSetPopBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the bound root must be a LinearLayout.
   * subtitleView, clarityBtnLayout and languageBtnLayout are separate LinearLayouts found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chBtn;

  @NonNull
  public final LinearLayout clarityBtnLayout;

  @NonNull
  public final TextView clarityTitle;

  @NonNull
  public final TextView enBtn;

  @NonNull
  public final LinearLayout languageBtnLayout;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final TextView setTitle;

  @NonNull
  public final TextView sharpnessCq;

  @NonNull
  public final TextView sharpnessHd;

  @NonNull
  public final TextView sharpnessLd;

  /**
   * The only field whose type comes from the app's own widget package rather than the platform.
   */
  @NonNull
  public final LabelTypeImageView sharpnessNewImg;

  @NonNull
  public final TextView sharpnessSd;

  @NonNull
  public final TextView subtitleCh;

  @NonNull
  public final TextView subtitleEn;

  @NonNull
  public final TextView subtitleNo;

  @NonNull
  public final TextView subtitleNotSupport;

  @NonNull
  public final TextView subtitleTitle;

  @NonNull
  public final TextView subtitleTwo;

  @NonNull
  public final LinearLayout subtitleView;

  /**
   * Parameters follow the same order as the lookups in bind, which is the sole caller. That is why
   * every field can carry the NonNull mark.
   */
  private PlayVideoDlnaSetPopBinding(@NonNull LinearLayout rootView, @NonNull TextView chBtn,
      @NonNull LinearLayout clarityBtnLayout, @NonNull TextView clarityTitle,
      @NonNull TextView enBtn, @NonNull LinearLayout languageBtnLayout,
      @NonNull TextView languageTitle, @NonNull TextView setTitle, @NonNull TextView sharpnessCq,
      @NonNull TextView sharpnessHd, @NonNull TextView sharpnessLd,
      @NonNull LabelTypeImageView sharpnessNewImg, @NonNull TextView sharpnessSd,
      @NonNull TextView subtitleCh, @NonNull TextView subtitleEn, @NonNull TextView subtitleNo,
      @NonNull TextView subtitleNotSupport, @NonNull TextView subtitleTitle,
      @NonNull TextView subtitleTwo, @NonNull LinearLayout subtitleView) {
    this.rootView = rootView;
    this.chBtn = chBtn;
    this.clarityBtnLayout = clarityBtnLayout;
    this.clarityTitle = clarityTitle;
    this.enBtn = enBtn;
    this.languageBtnLayout = languageBtnLayout;
    this.languageTitle = languageTitle;
    this.setTitle = setTitle;
    this.sharpnessCq = sharpnessCq;
    this.sharpnessHd = sharpnessHd;
    this.sharpnessLd = sharpnessLd;
    this.sharpnessNewImg = sharpnessNewImg;
    this.sharpnessSd = sharpnessSd;
    this.subtitleCh = subtitleCh;
    this.subtitleEn = subtitleEn;
    this.subtitleNo = subtitleNo;
    this.subtitleNotSupport = subtitleNotSupport;
    this.subtitleTitle = subtitleTitle;
    this.subtitleTwo = subtitleTwo;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoDlnaSetPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoDlnaSetPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching happens
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.play_video_dlna_set_pop_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root, not parent, is bound, so lookups search only this layout's views.
    return bind(root);
  }

  @NonNull
  public static PlayVideoDlnaSetPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step writes its id into id before looking it up, so a break leaves the failing id
    // behind. For example, if sharpness_hd and subtitle_view are both missing, the first seven
    // lookups and sharpness_cq succeed, the loop breaks with id equal to R.id.sharpness_hd, and
    // subtitle_view is never checked, so only the earlier missing id is reported.
    missingId: {
      id = R.id.ch_btn;
      // The lookup searches the children of rootView and their descendants for this id.
      TextView chBtn = ViewBindings.findChildViewById(rootView, id);
      if (chBtn == null) {
        break missingId;
      }

      id = R.id.clarity_btn_layout;
      LinearLayout clarityBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (clarityBtnLayout == null) {
        break missingId;
      }

      id = R.id.clarity_title;
      TextView clarityTitle = ViewBindings.findChildViewById(rootView, id);
      if (clarityTitle == null) {
        break missingId;
      }

      id = R.id.en_btn;
      TextView enBtn = ViewBindings.findChildViewById(rootView, id);
      if (enBtn == null) {
        break missingId;
      }

      id = R.id.language_btn_layout;
      LinearLayout languageBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageBtnLayout == null) {
        break missingId;
      }

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.set_title;
      TextView setTitle = ViewBindings.findChildViewById(rootView, id);
      if (setTitle == null) {
        break missingId;
      }

      id = R.id.sharpness_cq;
      TextView sharpnessCq = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessCq == null) {
        break missingId;
      }

      id = R.id.sharpness_hd;
      TextView sharpnessHd = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessHd == null) {
        break missingId;
      }

      id = R.id.sharpness_ld;
      TextView sharpnessLd = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessLd == null) {
        break missingId;
      }

      id = R.id.sharpness_new_img;
      // The view carrying this id must be a LabelTypeImageView; a view of another type would fail
      // the assignment with ClassCastException rather than break out.
      LabelTypeImageView sharpnessNewImg = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessNewImg == null) {
        break missingId;
      }

      id = R.id.sharpness_sd;
      TextView sharpnessSd = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessSd == null) {
        break missingId;
      }

      id = R.id.subtitle_ch;
      TextView subtitleCh = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCh == null) {
        break missingId;
      }

      id = R.id.subtitle_en;
      TextView subtitleEn = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEn == null) {
        break missingId;
      }

      id = R.id.subtitle_no;
      TextView subtitleNo = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNo == null) {
        break missingId;
      }

      id = R.id.subtitle_not_support;
      TextView subtitleNotSupport = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNotSupport == null) {
        break missingId;
      }

      id = R.id.subtitle_title;
      TextView subtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTitle == null) {
        break missingId;
      }

      id = R.id.subtitle_two;
      TextView subtitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTwo == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      // This is the last of the nineteen lookups; passing it means every required view was found.
      LinearLayout subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new PlayVideoDlnaSetPopBinding((LinearLayout) rootView, chBtn, clarityBtnLayout,
          clarityTitle, enBtn, languageBtnLayout, languageTitle, setTitle, sharpnessCq, sharpnessHd,
          sharpnessLd, sharpnessNewImg, sharpnessSd, subtitleCh, subtitleEn, subtitleNo,
          subtitleNotSupport, subtitleTitle, subtitleTwo, subtitleView);
    }
    // getResourceName converts the numeric id to its package:type/name form so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that handles a layout mismatch must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
