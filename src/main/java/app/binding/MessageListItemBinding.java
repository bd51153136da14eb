/*
 * Binds the parent_message_list_item layout, a LinearLayout message row with title, time, content
 * and button texts, a content container and a divider view. inflate produces the tree and passes
 * its root to bind. bind locates each of the six children by ID and throws, naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView titleText;

  private MessageListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonText,
      @NonNull TextView contentText, @NonNull LinearLayout contentLayout, @NonNull View divider,
      @NonNull TextView timeLabel, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.contentText = contentText;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.timeLabel = timeLabel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The row joins parent below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.parent_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    // id holds the ID reported if a required view is missing.
    int id;
    missingId: {
      id = R.id.btnText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // This ID, and the line and title IDs below, come from library R classes instead of the
      // app's own. The lookup compares integer IDs only, so it matches the view in the layout that
      // carries that same value.
      id = com.sobot.chat.R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The divider is kept as a plain View, so only View methods are available on it without a
      // cast.
      id = com.sobot.chat.R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws a ClassCastException here.
      return new MessageListItemBinding((LinearLayout) rootView, buttonText, contentText,
          contentLayout, divider, timeLabel, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
