/*
 * Binds the English grade item layout to typed fields: a RelativeLayout root with a RecyclerView
 * and an included top section. inflate inflates the layout and passes the root to bind. bind finds
 * the recycler, then the included view, wraps the included view in its own EnglishGradeTopBinding,
 * and only then builds this object. If either child is absent, bind throws naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class EnglishGradeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final EnglishGradeTopBinding englishGradeTop;

  private EnglishGradeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentRecycler, @NonNull EnglishGradeTopBinding englishGradeTop) {
    this.rootView = rootView;
    this.contentRecycler = contentRecycler;
    this.englishGradeTop = englishGradeTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnglishGradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnglishGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.english_grade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnglishGradeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.content_recycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.english_grade_top;
      // The included layout is fetched as a plain View because its own binding class, not this
      // one, resolves its children.
      View englishGradeTop = ViewBindings.findChildViewById(rootView, id);
      if (englishGradeTop == null) {
        break missingId;
      }
      // Runs before construction, so anything it throws while binding the included view escapes
      // before this binding exists.
      EnglishGradeTopBinding binding_englishGradeTop = EnglishGradeTopBinding.bind(englishGradeTop);

      return new EnglishGradeItemBinding((RelativeLayout) rootView, contentRecycler,
          binding_englishGradeTop);
    }
    // Reached only through break; id is the lookup that returned null, for example
    // R.id.english_grade_top when the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
