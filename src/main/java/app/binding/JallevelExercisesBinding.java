/*
 * Binds the module_activity_jallevel_exercises views to typed fields. The inflate methods delegate
 * to bind. bind finds four children by id and reuses the root itself as rootContainer. When a
 * child is missing, it fails with a NullPointerException that names the first missing id.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Typed references to the views of module_activity_jallevel_exercises. Every field is non-null once
 * bind() returns.
 */
public final class JallevelExercisesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageLoadView bottomImage;

  @NonNull
  public final RecyclerView classStepList;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView stageTitleText;

  /**
   * Private; the fields are assigned once here from bind's arguments and never reassigned.
   */
  private JallevelExercisesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageLoadView bottomImage, @NonNull RecyclerView classStepList,
      @NonNull RelativeLayout rootContainer, @NonNull TextView stageTitleText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomImage = bottomImage;
    this.classStepList = classStepList;
    this.rootContainer = rootContainer;
    this.stageTitleText = stageTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JallevelExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JallevelExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so parent.addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_jallevel_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JallevelExercisesBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_image;
      ImageLoadView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.class_step_list;
      RecyclerView classStepList = ViewBindings.findChildViewById(rootView, id);
      if (classStepList == null) {
        break missingId;
      }

      // No id is set for this step. A root that is not a RelativeLayout throws ClassCastException
      // here, after three lookups have succeeded, instead of the missing-view error.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // Looked up after the root cast, so this view is checked only when the root is a
      // RelativeLayout.
      id = R.id.stage_title_text;
      TextView stageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (stageTitleText == null) {
        break missingId;
      }

      return new JallevelExercisesBinding((RelativeLayout) rootView, backBtn, bottomImage,
          classStepList, rootContainer, stageTitleText);
    }
    // id still holds the id of the failed lookup, and the resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
