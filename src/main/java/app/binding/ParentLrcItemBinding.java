/*
 * Binds parent_lrc_item, a FrameLayout root with one lyrics TextView, and exposes the root a
 * second time as container. bind looks up only lyrics; container comes from casting the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentLrcItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lyrics;

  @NonNull
  public final FrameLayout container;

  private ParentLrcItemBinding(@NonNull FrameLayout rootView, @NonNull TextView lyrics,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.lyrics = lyrics;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentLrcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentLrcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent below only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.parent_lrc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentLrcItemBinding bind(@NonNull View rootView) {
    // Set before the single lookup so that the error path can name lyrics if it is absent.
    int id;
    missingId: {
      id = R.id.lyrics;
      TextView lyrics = ViewBindings.findChildViewById(rootView, id);
      if (lyrics == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing lyrics view is reported before a wrong root
      // type could throw ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      // rootView and container refer to the same FrameLayout.
      return new ParentLrcItemBinding((FrameLayout) rootView, lyrics, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
