/*
 * Binds an item_avatar_list_rv layout whose root is a FrameLayout, exposing the header image view,
 * the selected-text view and the root itself. Both inflate overloads end in bind, which looks up
 * the two required children, stops at the first one missing and throws a NullPointerException
 * naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemAvatarListRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageLoadView headerImg;

  @NonNull
  public final TypefaceTextView selectedText;

  /**
   * Takes headerImg before content, unlike the field order, so bind's argument list must follow
   * this parameter order.
   */
  private ItemAvatarListRvBinding(@NonNull FrameLayout rootView, @NonNull ImageLoadView headerImg,
      @NonNull FrameLayout content, @NonNull TypefaceTextView selectedText) {
    this.rootView = rootView;
    this.content = content;
    this.headerImg = headerImg;
    this.selectedText = selectedText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarListRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ItemAvatarListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avatar_list_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarListRvBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves the block with id set to the lookup that failed; for example, a missing
    // selectedText leaves id equal to R.id.selectedText for the message below.
    missingId: {
      id = R.id.headerImg;
      ImageLoadView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      // Not looked up by ID: content is the root view itself, so content and getRoot return the
      // same object, and a non-FrameLayout root raises a ClassCastException here.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.selectedText;
      TypefaceTextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      return new ItemAvatarListRvBinding((FrameLayout) rootView, headerImg, content, selectedText);
    }
    // getResourceName gives the package:type/name form of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
