/*
 * Binds an adapter item layout with a RelativeLayout root containing a title bar (title text and
 * image) and a nested RecyclerView. inflate builds the root, attaches it only on request, and
 * passes it to bind. bind finds the four children by id in order and constructs the binding when
 * all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Use the {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to create a new instance.
 */
public final class WordThisBinding implements ViewBinding {
  /**
   * RelativeLayout root, returned directly by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView connectRv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageLoadView titleImage;

  @NonNull
  public final RelativeLayout titleLayout;

  private WordThisBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView connectRv,
      @NonNull TextView title, @NonNull ImageLoadView titleImage,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.connectRv = connectRv;
    this.title = title;
    this.titleImage = titleImage;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordThisBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordThisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the attachToParent flag, not the inflater, decides whether the
    // root is added.
    View root = inflater.inflate(R.layout.word_this_adapter, parent, false);
    // With a null parent this branch throws a NullPointerException, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordThisBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // Checks connect_rv, title, title_image and title_layout in that order and reports only the
    // first one missing.
    missingId: {
      id = R.id.connect_rv;
      RecyclerView connectRv = ViewBindings.findChildViewById(rootView, id);
      if (connectRv == null) {
        break missingId;
      }

      // The title id comes from butterknife's R class, not the app's own R.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageLoadView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException, after all
      // lookups succeed.
      return new WordThisBinding((RelativeLayout) rootView, connectRv, title, titleImage,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
