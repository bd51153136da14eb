/*
 * Binds a layout whose root is itself the only exposed view: the tag view is the inflated
 * AppCompatTextView root, so no child lookup happens and no missing-ID error can occur.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;

public final class ParentItemFilmDetailTagsBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tagView;

  private ParentItemFilmDetailTagsBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tagView) {
    this.rootView = rootView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentItemFilmDetailTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentItemFilmDetailTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_item_film_detail_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentItemFilmDetailTagsBinding bind(@NonNull View rootView) {
    // Without this check the casts below would let a null root through and store null in both
    // fields, so null is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tagView and the root are the same object; a root of any other class throws
    // ClassCastException here.
    AppCompatTextView tagView = (AppCompatTextView) rootView;

    return new ParentItemFilmDetailTagsBinding((AppCompatTextView) rootView, tagView);
  }
}
