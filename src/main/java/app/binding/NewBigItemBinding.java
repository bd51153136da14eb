package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_class_list_newbig: a RelativeLayout root with one required image view.
 */
public final class NewBigItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView bigImg;

  private NewBigItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageLoadView bigImg) {
    this.rootView = rootView;
    this.bigImg = bigImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_list_newbig, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBigItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.big_img;
      ImageLoadView bigImg = ViewBindings.findChildViewById(rootView, id);
      if (bigImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new NewBigItemBinding((RelativeLayout) rootView, bigImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
