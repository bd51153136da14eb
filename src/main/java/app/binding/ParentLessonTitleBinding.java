/*
 * Binds item_parent_lesson_title, a ConstraintLayout that holds a check-more container and two
 * text views, tag and title. The inflate overloads create the tree and delegate to bind, which can
 * also wrap an existing view. bind resolves the children in field order and stops at the first one
 * missing, then throws a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentLessonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout checkMore;

  @NonNull
  public final AppCompatTextView tag;

  @NonNull
  public final AppCompatTextView title;

  private ParentLessonTitleBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout checkMore, @NonNull AppCompatTextView tag,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.checkMore = checkMore;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParentLessonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentLessonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Passing attachToParent true with a null parent
    // makes the addView call below throw.
    View root = inflater.inflate(R.layout.item_parent_lesson_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentLessonTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names differ from the ids: checkMore is found by itemLineaCheckMore, tag by
      // itemTag and title by itemTitle.
      id = R.id.itemLineaCheckMore;
      LinearLayout checkMore = ViewBindings.findChildViewById(rootView, id);
      if (checkMore == null) {
        break missingId;
      }

      id = R.id.itemTag;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ParentLessonTitleBinding((ConstraintLayout) rootView, checkMore, tag, title);
    }
    // Reached only through a break; getResourceName turns the stored int id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
