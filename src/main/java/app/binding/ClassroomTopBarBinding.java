/*
 * Binds the classroom top bar layout, rooted in a RelativeLayout, to typed fields for its seven
 * required children, including the UnderlinedTextView and StarTextView widgets. inflate builds the
 * tree and defers to bind, which looks the children up one at a time in a fixed order and stops at
 * the first one that is absent. On success every field is non-null and fixed for the life of the
 * binding. On failure a NullPointerException reports which id was missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.UnderlinedTextView;

public final class ClassroomTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivDilan;

  @NonNull
  public final ImageView ivEnCourseMapThesaurus;

  @NonNull
  public final ImageView ivSubtitle;

  @NonNull
  public final UnderlinedTextView jumpText;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final StarTextView tvStar;

  /**
   * Parameter order must match the argument order in bind's constructor call; four parameters are
   * ImageView, so swapping two of them would still compile but bind the wrong views.
   */
  private ClassroomTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivDilan, @NonNull ImageView ivEnCourseMapThesaurus,
      @NonNull ImageView ivSubtitle, @NonNull UnderlinedTextView jumpText,
      @NonNull TextView tvClassName, @NonNull StarTextView tvStar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivDilan = ivDilan;
    this.ivEnCourseMapThesaurus = ivEnCourseMapThesaurus;
    this.ivSubtitle = ivSubtitle;
    this.jumpText = jumpText;
    this.tvClassName = tvClassName;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassroomTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached top bar; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassroomTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params of the parent's
    // type; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.classroom_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassroomTopBarBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it identifies the first child that could
    // not be found.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_dilan;
      ImageView ivDilan = ViewBindings.findChildViewById(rootView, id);
      if (ivDilan == null) {
        break missingId;
      }

      id = R.id.iv_enCourseMap_thesaurus;
      ImageView ivEnCourseMapThesaurus = ViewBindings.findChildViewById(rootView, id);
      if (ivEnCourseMapThesaurus == null) {
        break missingId;
      }

      id = R.id.iv_subtitle;
      ImageView ivSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtitle == null) {
        break missingId;
      }

      id = R.id.jump_text;
      // The generic result of findChildViewById is cast to UnderlinedTextView on assignment, so a
      // view of another class under this id fails with ClassCastException rather than the
      // missing-view error.
      UnderlinedTextView jumpText = ViewBindings.findChildViewById(rootView, id);
      if (jumpText == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_star;
      StarTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ClassroomTopBarBinding((RelativeLayout) rootView, btnBack, ivDilan,
          ivEnCourseMapThesaurus, ivSubtitle, jumpText, tvClassName, tvStar);
    }
    // Example: with btn_back, iv_dilan and iv_enCourseMap_thesaurus present but iv_subtitle
    // absent, id is R.id.iv_subtitle, and the message names it even if later children are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
