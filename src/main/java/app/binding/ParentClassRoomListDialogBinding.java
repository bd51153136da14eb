/*
 * Binds a dialog layout with a ConstraintLayout root that holds a RecyclerView, a TextView, an
 * ImageView and a CardView. The layout resource inflated is dialog_parent_class_room_list, whose
 * word order differs from this class name. That layout file is the one that must declare these
 * views. bind resolves the four children by id and builds the binding only when all of them exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * 家长课堂分类目录
 */
public final class ParentClassRoomListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView classRoomDirectory;

  @NonNull
  public final TextView classRoomListTitle;

  @NonNull
  public final ImageView dialogDismissBtn;

  @NonNull
  public final CardView introduceCardBg;

  private ParentClassRoomListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView classRoomDirectory, @NonNull TextView classRoomListTitle,
      @NonNull ImageView dialogDismissBtn, @NonNull CardView introduceCardBg) {
    this.rootView = rootView;
    this.classRoomDirectory = classRoomDirectory;
    this.classRoomListTitle = classRoomListTitle;
    this.dialogDismissBtn = dialogDismissBtn;
    this.introduceCardBg = introduceCardBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentClassRoomListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentClassRoomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached here; attaching, when asked for, is the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_parent_class_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentClassRoomListDialogBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break leaves id set to the id that failed, which the code after the
    // block reports.
    missingId: {
      id = R.id.classRoomDirectory;
      RecyclerView classRoomDirectory = ViewBindings.findChildViewById(rootView, id);
      if (classRoomDirectory == null) {
        break missingId;
      }

      id = R.id.classRoomListTitle;
      TextView classRoomListTitle = ViewBindings.findChildViewById(rootView, id);
      if (classRoomListTitle == null) {
        break missingId;
      }

      id = R.id.dialog_dismiss_btn;
      ImageView dialogDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogDismissBtn == null) {
        break missingId;
      }

      id = R.id.introduce_card_bg;
      CardView introduceCardBg = ViewBindings.findChildViewById(rootView, id);
      if (introduceCardBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ParentClassRoomListDialogBinding((ConstraintLayout) rootView, classRoomDirectory,
          classRoomListTitle, dialogDismissBtn, introduceCardBg);
    }
    // Example: if introduce_card_bg is absent, the first three views are found, id is
    // R.id.introduce_card_bg, and that resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
