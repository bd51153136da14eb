/*
 * Binds the views of the dialog_en_box_course_introduce layout under a FrameLayout root. The
 * children are a close icon, two LinearLayouts, two plain text views, two ClickSpanTextView items
 * and a RecyclerView. Both inflate overloads end in bind, which looks up the eight children in
 * order and builds the binding only when every one is present. The first absent id is reported by
 * resource name in a NullPointerException. The fields are final and set once in the private
 * constructor, so each keeps pointing at the view found during bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ClickSpanTextView;

public final class JalleVelCourseIntroduceDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout containLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView sentenceText;

  @NonNull
  public final ClickSpanTextView weekSentenceText;

  @NonNull
  public final ClickSpanTextView weekWordText;

  @NonNull
  public final RecyclerView wordRecyclerView;

  private JalleVelCourseIntroduceDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout containLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView courseNameText,
      @NonNull TextView sentenceText, @NonNull ClickSpanTextView weekSentenceText,
      @NonNull ClickSpanTextView weekWordText, @NonNull RecyclerView wordRecyclerView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.containLayout = containLayout;
    this.contentLayout = contentLayout;
    this.courseNameText = courseNameText;
    this.sentenceText = sentenceText;
    this.weekSentenceText = weekSentenceText;
    this.weekWordText = weekWordText;
    this.wordRecyclerView = wordRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalleVelCourseIntroduceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from. The root comes
    // back without params made from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalleVelCourseIntroduceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_en_box_course_introduce, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalleVelCourseIntroduceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.linea_contain;
      LinearLayout containLayout = ViewBindings.findChildViewById(rootView, id);
      if (containLayout == null) {
        break missingId;
      }

      id = R.id.linea_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView courseNameText = ViewBindings.findChildViewById(rootView, id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.tvSentenceContent;
      TextView sentenceText = ViewBindings.findChildViewById(rootView, id);
      if (sentenceText == null) {
        break missingId;
      }

      id = R.id.tvWeekSentence;
      // The lookup's generic result is cast to the declared type at this assignment. A view under
      // tvWeekSentence that is not a ClickSpanTextView fails with ClassCastException, not with the
      // missing-view message.
      ClickSpanTextView weekSentenceText = ViewBindings.findChildViewById(rootView, id);
      if (weekSentenceText == null) {
        break missingId;
      }

      id = R.id.tvWeekWord;
      ClickSpanTextView weekWordText = ViewBindings.findChildViewById(rootView, id);
      if (weekWordText == null) {
        break missingId;
      }

      id = R.id.wordRecyclerView;
      RecyclerView wordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wordRecyclerView == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position. weekSentenceText and weekWordText
      // share a type, so swapping them would still compile but bind each field to the other view.
      return new JalleVelCourseIntroduceDialogBinding((FrameLayout) rootView, closeIcon, containLayout,
          contentLayout, courseNameText, sentenceText, weekSentenceText, weekWordText,
          wordRecyclerView);
    }
    // id still holds the last id tried, so the message names only the first missing view. For
    // example, if only tvWeekWord is absent, the message ends in id/tvWeekWord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
