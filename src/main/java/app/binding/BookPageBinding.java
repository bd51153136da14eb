/*
 * Gives typed access to the views inside R.layout.module_activity_book_page: a GIF view, an image
 * view and a text view under a RelativeLayout root. Both inflate overloads build the view tree and
 * pass it to bind. bind looks each child up by id and calls the private constructor only when all
 * three are found; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import pl.droidsonroids.gif.GifImageView;

public final class BookPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView pageGif;

  @NonNull
  public final ImageView pageImg;

  /**
   * Same object as rootView: bind casts the root instead of looking it up, because
   * findChildViewById searches only below the root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textContent;

  private BookPageBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView pageGif,
      @NonNull ImageView pageImg, @NonNull RelativeLayout rootLayout,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.pageGif = pageGif;
    this.pageImg = pageImg;
    this.rootLayout = rootLayout;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching waits
    // for the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_activity_book_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.page_gif;
      GifImageView pageGif = ViewBindings.findChildViewById(rootView, id);
      if (pageGif == null) {
        break missingId;
      }

      id = R.id.page_img;
      ImageView pageImg = ViewBindings.findChildViewById(rootView, id);
      if (pageImg == null) {
        break missingId;
      }

      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new BookPageBinding((RelativeLayout) rootView, pageGif, pageImg, rootLayout,
          textContent);
    }
    // getResourceName renders the numeric id as a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
