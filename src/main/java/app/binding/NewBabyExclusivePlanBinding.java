/*
 * Binds the exclusive-plan screen: header image, nickname, age-and-level text, time prompt, a
 * pager, a next button and an included title toolbar. inflate builds the screen from its layout
 * and passes the root to bind. bind resolves each child by ID in order and throws with the
 * resource name of the first absent one. The toolbar is located as a plain view and then wrapped
 * by its own binding, so callers reach its children through titleToolbar rather than through this
 * class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class NewBabyExclusivePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageAndLevelText;

  @NonNull
  public final TextView enterNextBtn;

  @NonNull
  public final ImageLoadView headerImg;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView timePromptText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds a nested binding rather than a view; the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final TitleToolbarViewBinding titleToolbar;

  private NewBabyExclusivePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageAndLevelText, @NonNull TextView enterNextBtn,
      @NonNull ImageLoadView headerImg, @NonNull TextView nickName,
      @NonNull TextView timePromptText, @NonNull ViewPager2 viewPager,
      @NonNull TitleToolbarViewBinding titleToolbar) {
    this.rootView = rootView;
    this.ageAndLevelText = ageAndLevelText;
    this.enterNextBtn = enterNextBtn;
    this.headerImg = headerImg;
    this.nickName = nickName;
    this.timePromptText = timePromptText;
    this.viewPager = viewPager;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBabyExclusivePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBabyExclusivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating; the addView below does that, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_baby_generate_exclusive_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBabyExclusivePlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.refineBabyAgeAndLevelText;
      TextView ageAndLevelText = ViewBindings.findChildViewById(rootView, id);
      if (ageAndLevelText == null) {
        break missingId;
      }

      id = R.id.refineBabyEnterNextBtn;
      TextView enterNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterNextBtn == null) {
        break missingId;
      }

      id = R.id.refineBabyHeaderImg;
      ImageLoadView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.refineBabyNickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.refineBabyTimePromptText;
      TextView timePromptText = ViewBindings.findChildViewById(rootView, id);
      if (timePromptText == null) {
        break missingId;
      }

      // The pager's resource ID is refineBelveVoPager, so a missing pager is reported under that
      // name, not as viewPager.
      id = R.id.refineBelveVoPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested bind call below.
      id = R.id.titleToolbar;
      View titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found, so the nested bind always receives a non-null
      // view; any check it makes on the toolbar's children happens inside that call.
      TitleToolbarViewBinding binding_titleToolbar = TitleToolbarViewBinding.bind(titleToolbar);

      // The nested toolbar binding, not the raw toolbar view, is what gets stored.
      return new NewBabyExclusivePlanBinding((ConstraintLayout) rootView, ageAndLevelText,
          enterNextBtn, headerImg, nickName, timePromptText, viewPager, binding_titleToolbar);
    }
    // For example, if refineBabyNickName is absent, id holds that ID at the break and the message
    // ends with its full "…:id/refineBabyNickName" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
