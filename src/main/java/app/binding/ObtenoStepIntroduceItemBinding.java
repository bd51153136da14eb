/*
 * Binds course_obteno_detail_step_introduce_item, giving typed access to a cover view, three
 * icons, two LinearLayouts, a RelativeLayout container, a ScrollView and two text views. The
 * inflate overloads inflate the layout detached, optionally add it to a parent, and then hand the
 * root to bind. bind is also the entry point when the view already exists. It checks the ids one
 * after another inside a labeled block and jumps to a single error path at the first miss, so a
 * half-filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 * Binding for a obteno step item whose root is a FrameLayout. All ten children are required.
 */
public final class ObtenoStepIntroduceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so a view of any class can carry the bg_cover id without a cast failure.
   */
  @NonNull
  public final View bgCover;

  @NonNull
  public final ImageView readyFlagIcon;

  @NonNull
  public final ImageView topFlagIcon;

  @NonNull
  public final ImageView topMedalIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout readyHintLayout;

  @NonNull
  public final RelativeLayout relateContainer;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TypefaceTextView readyHintText;

  private ObtenoStepIntroduceItemBinding(@NonNull FrameLayout rootView, @NonNull View bgCover,
      @NonNull ImageView readyFlagIcon, @NonNull ImageView topFlagIcon,
      @NonNull ImageView topMedalIcon, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout readyHintLayout, @NonNull RelativeLayout relateContainer,
      @NonNull ScrollView scrollContent, @NonNull TextView contentText,
      @NonNull TypefaceTextView readyHintText) {
    this.rootView = rootView;
    this.bgCover = bgCover;
    this.readyFlagIcon = readyFlagIcon;
    this.topFlagIcon = topFlagIcon;
    this.topMedalIcon = topMedalIcon;
    this.contentLayout = contentLayout;
    this.readyHintLayout = readyHintLayout;
    this.relateContainer = relateContainer;
    this.scrollContent = scrollContent;
    this.contentText = contentText;
    this.readyHintText = readyHintText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObtenoStepIntroduceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtenoStepIntroduceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, and addView below does the attaching.
    // This way bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.course_obteno_detail_step_introduce_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtenoStepIntroduceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_cover;
      // findChildViewById skips rootView itself, so bg_cover must be on a descendant. A root that
      // carries that id does not match.
      View bgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.ivReadyFlag;
      ImageView readyFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (readyFlagIcon == null) {
        break missingId;
      }

      id = R.id.ivTopFlag;
      ImageView topFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (topFlagIcon == null) {
        break missingId;
      }

      id = R.id.ivTopMedal;
      ImageView topMedalIcon = ViewBindings.findChildViewById(rootView, id);
      if (topMedalIcon == null) {
        break missingId;
      }

      id = R.id.linea_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.liner_ready_hint;
      LinearLayout readyHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (readyHintLayout == null) {
        break missingId;
      }

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvReadyHint;
      // readyHintText requires a TypefaceTextView, while contentText accepts any TextView. A plain
      // TextView under tvReadyHint fails here with ClassCastException rather than with the
      // missing-view error.
      TypefaceTextView readyHintText = ViewBindings.findChildViewById(rootView, id);
      if (readyHintText == null) {
        break missingId;
      }

      // Control reaches here only after all ten lookups pass. The FrameLayout cast is the last
      // check and throws ClassCastException for any other root type.
      return new ObtenoStepIntroduceItemBinding((FrameLayout) rootView, bgCover, readyFlagIcon,
          topFlagIcon, topMedalIcon, contentLayout, readyHintLayout, relateContainer, scrollContent,
          contentText, readyHintText);
    }
    // Reached only through a break, with id set to the failed lookup. For example, id is the
    // liner_ready_hint id when the first five views exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
