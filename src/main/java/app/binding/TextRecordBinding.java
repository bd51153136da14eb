/*
 * Gives typed access to the views of the text record layout: a back image, a card, a paging list,
 * a title text and a title bar, under a root `RelativeLayout`. `inflate` builds the layout and
 * passes the root to `bind`. `bind` looks up the five children by id in a fixed order and throws a
 * `NullPointerException` naming the first one it cannot find. Otherwise it passes them, with the
 * root, to the private constructor. Unlike the other bindings here, no field is the root itself;
 * all five public fields are children found by lookup.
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
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.paging.TransversePagingRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TransversePagingRecyclerView connectRv;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private TextRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull CardView cardView, @NonNull TransversePagingRecyclerView connectRv,
      @NonNull TextView title, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.cardView = cardView;
    this.connectRv = connectRv;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so `inflate` returns the layout root itself, which `bind` requires.
    View root = inflater.inflate(R.layout.activity_text_record, parent, false);
    // `parent` must be non-null when this flag is true; the root is added here after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRecordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with `id` holding the id just tried; for example, if
    // `back_image` and `card_view` are found but `connect_rv` is not, the message names
    // `connect_rv`.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.connect_rv;
      TransversePagingRecyclerView connectRv = ViewBindings.findChildViewById(rootView, id);
      if (connectRv == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to `RelativeLayout` only at this point, so a root of another type throws
      // `ClassCastException` after all the lookups have succeeded.
      return new TextRecordBinding((RelativeLayout) rootView, backImage, cardView, connectRv, title,
          titleLayout);
    }
    // The missing id's full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
