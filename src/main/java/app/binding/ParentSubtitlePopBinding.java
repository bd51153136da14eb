/*
 * Binds the parent_subtitle_pop_view layout to its ConstraintLayout root and twelve child views.
 * These are a title, four text options, four check images, and a button row holding cancel and
 * confirm. Both inflate overloads delegate to bind, which resolves the twelve ids in a fixed order
 * and throws NullPointerException naming the first one that is absent. The binding keeps only
 * final references to these views and holds no selection state of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 设置字幕
 */
public final class ParentSubtitlePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView chineseLang;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView englishLang;

  /**
   * The check fields are numbered in the same order as their ids: firstCheck is check1,
   * secondCheck is check2, thirdCheck is check3 and fourthCheck is check4.
   */
  @NonNull
  public final ImageView firstCheck;

  @NonNull
  public final ImageView fourthCheck;

  @NonNull
  public final TextView noLang;

  @NonNull
  public final ImageView secondCheck;

  @NonNull
  public final ImageView thirdCheck;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView twoLang;

  /**
   * There are seven TextView and four ImageView parameters, all matched by position. Swapping any
   * two of the same type compiles but binds the wrong views. The order follows the lookup order in
   * bind.
   */
  private ParentSubtitlePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextView cancelButton,
      @NonNull ImageView firstCheck, @NonNull ImageView secondCheck,
      @NonNull ImageView thirdCheck, @NonNull ImageView fourthCheck,
      @NonNull TextView chineseLang, @NonNull TextView confirmButton,
      @NonNull TextView englishLang, @NonNull TextView noLang,
      @NonNull TextView title, @NonNull TextView twoLang) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.firstCheck = firstCheck;
    this.secondCheck = secondCheck;
    this.thirdCheck = thirdCheck;
    this.fourthCheck = fourthCheck;
    this.chineseLang = chineseLang;
    this.confirmButton = confirmButton;
    this.englishLang = englishLang;
    this.noLang = noLang;
    this.title = title;
    this.twoLang = twoLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentSubtitlePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentSubtitlePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and a possibly null parent gives parent's layout parameters without
    // attaching. addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_subtitle_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentSubtitlePopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view. For example, if check3
    // is absent, btnLayout, cancel_btn, check1 and check2 are found, id equals R.id.check3, and
    // the eight later lookups, down to twoLang, are skipped.
    missingId: {
      id = R.id.btnLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.check1;
      ImageView firstCheck = ViewBindings.findChildViewById(rootView, id);
      if (firstCheck == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView secondCheck = ViewBindings.findChildViewById(rootView, id);
      if (secondCheck == null) {
        break missingId;
      }

      id = R.id.check3;
      ImageView thirdCheck = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheck == null) {
        break missingId;
      }

      id = R.id.check4;
      ImageView fourthCheck = ViewBindings.findChildViewById(rootView, id);
      if (fourthCheck == null) {
        break missingId;
      }

      id = R.id.cnLang;
      TextView chineseLang = ViewBindings.findChildViewById(rootView, id);
      if (chineseLang == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.enLang;
      TextView englishLang = ViewBindings.findChildViewById(rootView, id);
      if (englishLang == null) {
        break missingId;
      }

      id = R.id.noLang;
      TextView noLang = ViewBindings.findChildViewById(rootView, id);
      if (noLang == null) {
        break missingId;
      }

      // Unlike the other lookups, the title id comes from butterknife's R class, so this lookup
      // depends on that library's id constant rather than the app's own.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twoLang;
      TextView twoLang = ViewBindings.findChildViewById(rootView, id);
      if (twoLang == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ParentSubtitlePopBinding((ConstraintLayout) rootView, buttonLayout, cancelButton,
          firstCheck, secondCheck, thirdCheck, fourthCheck, chineseLang, confirmButton, englishLang,
          noLang, title, twoLang);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
