/*
 * Wraps the acticity_create_password layout, whose RelativeLayout root holds a RecyclerView, an
 * EditText, several TextViews, two containers and a CommonTopView. inflate builds the tree and
 * calls bind, while bind alone wraps a tree that is already inflated. bind resolves all eight
 * child views in a fixed sequence, and because the constructor is private, every instance comes
 * from bind with each field non-null. The first lookup that returns null stops the sequence and
 * raises a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class CreatePasswordBinding implements ViewBinding {
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  private final RelativeLayout root;

  /**
   * Bound from R.id.code_input_recycler_view.
   */
  @NonNull
  public final RecyclerView codeInputRecycler;

  @NonNull
  public final TextView codeMsg;

  /**
   * Bound from R.id.code_msg_view, not from an id matching the field name.
   */
  @NonNull
  public final LinearLayout codeMsgContainer;

  @NonNull
  public final EditText codeNumberInput;

  @NonNull
  public final TypefaceTextView codeTitle;

  /**
   * Bound from R.id.code_view.
   */
  @NonNull
  public final RelativeLayout codeContainer;

  /**
   * Bound from R.id.commonTopView.
   */
  @NonNull
  public final CommonTopView topView;

  @NonNull
  public final TextView sendAgainButton;

  /**
   * Arguments arrive in the order bind resolves them; codeMsg and sendAgainButton are both
   * TextView, so swapping them would compile but bind the wrong views.
   */
  private CreatePasswordBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView codeInputRecycler, @NonNull TextView codeMsg,
      @NonNull LinearLayout codeMsgContainer, @NonNull EditText codeNumberInput,
      @NonNull TypefaceTextView codeTitle, @NonNull RelativeLayout codeContainer,
      @NonNull CommonTopView topView, @NonNull TextView sendAgainButton) {
    this.root = root;
    this.codeInputRecycler = codeInputRecycler;
    this.codeMsg = codeMsg;
    this.codeMsgContainer = codeMsgContainer;
    this.codeNumberInput = codeNumberInput;
    this.codeTitle = codeTitle;
    this.codeContainer = codeContainer;
    this.topView = topView;
    this.sendAgainButton = sendAgainButton;
  }

  @NonNull
  public static CreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater gets false so it returns the root even when a
    // parent is given.
    @NonNull
    android.view.View root = inflater.inflate(R.layout.acticity_create_password, parent, false);
    // With attachToParent true, parent must not be null here or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePasswordBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The id variable is overwritten before each of the eight lookups, so the throw below
      // reports the first absent view. For example, it reports code_msg_text if the recycler
      // exists but that text view does not.
      id = R.id.code_input_recycler_view;
      RecyclerView codeInputRecycler = ViewBindings.findChildViewById(rootView, id);
      if (codeInputRecycler == null) {
        break missingId;
      }

      id = R.id.code_msg_text;
      TextView codeMsg = ViewBindings.findChildViewById(rootView, id);
      if (codeMsg == null) {
        break missingId;
      }

      id = R.id.code_msg_view;
      LinearLayout codeMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeMsgContainer == null) {
        break missingId;
      }

      id = R.id.code_number_input;
      EditText codeNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (codeNumberInput == null) {
        break missingId;
      }

      id = R.id.code_title_view;
      TypefaceTextView codeTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.code_view;
      RelativeLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.commonTopView;
      // findChildViewById is generic, so a view with this id but a different class fails with
      // ClassCastException at this assignment instead of producing the missing-view message.
      CommonTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.send_again_btn;
      TextView sendAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout root of another type throws
      // ClassCastException.
      return new CreatePasswordBinding((RelativeLayout) rootView, codeInputRecycler, codeMsg,
          codeMsgContainer, codeNumberInput, codeTitle, codeContainer, topView, sendAgainButton);
    }
    // getResourceName yields the full package:id/entry name, so the message ends with something
    // like :id/send_again_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
