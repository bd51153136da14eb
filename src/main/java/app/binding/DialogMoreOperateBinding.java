/*
 * Binds the views of the dialog_more_operate layout: a card-framed cover image, a title, a
 * divider, and three action rows with an icon and a label each, plus one more text view. Both
 * inflate methods end in bind, and bind can also be called on a root that was inflated elsewhere.
 * bind resolves fourteen child views by id in a fixed order, and the first one it cannot find
 * aborts the whole binding. It passes the views, with the root cast to ConstraintLayout, to the
 * private constructor. The resulting object only holds these references and returns the root from
 * getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class DialogMoreOperateBinding implements ViewBinding {
  /**
   * bind casts whatever view it receives to ConstraintLayout, so a layout whose top element is
   * another class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cantDubText;

  @NonNull
  public final ImageLoadView episodeCover;

  @NonNull
  public final CardView episodeCoverArea;

  @NonNull
  public final AppCompatTextView episodeTitle;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout toDub;

  @NonNull
  public final AppCompatImageView toDubIcon;

  @NonNull
  public final AppCompatTextView toDubText;

  @NonNull
  public final LinearLayout toLines;

  @NonNull
  public final AppCompatImageView toLinesIcon;

  @NonNull
  public final AppCompatTextView toLinesText;

  @NonNull
  public final LinearLayout toWordLibrary;

  @NonNull
  public final AppCompatImageView toWordLibraryIcon;

  @NonNull
  public final AppCompatTextView toWordLibraryText;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null; the constructor itself checks nothing.
   */
  private DialogMoreOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cantDubText, @NonNull ImageLoadView episodeCover,
      @NonNull CardView episodeCoverArea, @NonNull AppCompatTextView episodeTitle,
      @NonNull View line, @NonNull ConstraintLayout toDub, @NonNull AppCompatImageView toDubIcon,
      @NonNull AppCompatTextView toDubText, @NonNull LinearLayout toLines,
      @NonNull AppCompatImageView toLinesIcon, @NonNull AppCompatTextView toLinesText,
      @NonNull LinearLayout toWordLibrary, @NonNull AppCompatImageView toWordLibraryIcon,
      @NonNull AppCompatTextView toWordLibraryText) {
    this.rootView = rootView;
    this.cantDubText = cantDubText;
    this.episodeCover = episodeCover;
    this.episodeCoverArea = episodeCoverArea;
    this.episodeTitle = episodeTitle;
    this.line = line;
    this.toDub = toDub;
    this.toDubIcon = toDubIcon;
    this.toDubText = toDubText;
    this.toLines = toLines;
    this.toLinesIcon = toLinesIcon;
    this.toLinesText = toLinesText;
    this.toWordLibrary = toWordLibrary;
    this.toWordLibraryIcon = toWordLibraryIcon;
    this.toWordLibraryText = toWordLibraryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Using no parent means the root gets no layout params generated from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is passed only so the
    // root's layout params are built from it, and the manual addView below means the inflated
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_more_operate, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreOperateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Example: if the layout lacks episodeCoverArea, the first two lookups succeed and id holds
      // R.id.episodeCoverArea when the null check breaks out, so the exception names that
      // resource.
      id = R.id.cantDubText;
      // findChildViewById is generic, so the declared variable type decides the cast; a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      AppCompatTextView cantDubText = ViewBindings.findChildViewById(rootView, id);
      if (cantDubText == null) {
        break missingId;
      }

      id = R.id.episodeCover;
      ImageLoadView episodeCover = ViewBindings.findChildViewById(rootView, id);
      if (episodeCover == null) {
        break missingId;
      }

      id = R.id.episodeCoverArea;
      CardView episodeCoverArea = ViewBindings.findChildViewById(rootView, id);
      if (episodeCoverArea == null) {
        break missingId;
      }

      id = R.id.episodeTitle;
      AppCompatTextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = com.sobot.chat.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.toDub;
      ConstraintLayout toDub = ViewBindings.findChildViewById(rootView, id);
      if (toDub == null) {
        break missingId;
      }

      id = R.id.toDubIcon;
      AppCompatImageView toDubIcon = ViewBindings.findChildViewById(rootView, id);
      if (toDubIcon == null) {
        break missingId;
      }

      id = R.id.toDubText;
      AppCompatTextView toDubText = ViewBindings.findChildViewById(rootView, id);
      if (toDubText == null) {
        break missingId;
      }

      id = R.id.toLines;
      LinearLayout toLines = ViewBindings.findChildViewById(rootView, id);
      if (toLines == null) {
        break missingId;
      }

      id = R.id.toLinesIcon;
      AppCompatImageView toLinesIcon = ViewBindings.findChildViewById(rootView, id);
      if (toLinesIcon == null) {
        break missingId;
      }

      id = R.id.toLinesText;
      AppCompatTextView toLinesText = ViewBindings.findChildViewById(rootView, id);
      if (toLinesText == null) {
        break missingId;
      }

      id = R.id.toWordLibrary;
      LinearLayout toWordLibrary = ViewBindings.findChildViewById(rootView, id);
      if (toWordLibrary == null) {
        break missingId;
      }

      id = R.id.toWordLibraryIcon;
      AppCompatImageView toWordLibraryIcon = ViewBindings.findChildViewById(rootView, id);
      if (toWordLibraryIcon == null) {
        break missingId;
      }

      id = R.id.toWordLibraryText;
      AppCompatTextView toWordLibraryText = ViewBindings.findChildViewById(rootView, id);
      if (toWordLibraryText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new DialogMoreOperateBinding((ConstraintLayout) rootView, cantDubText, episodeCover,
          episodeCoverArea, episodeTitle, line, toDub, toDubIcon, toDubText, toLines, toLinesIcon,
          toLinesText, toWordLibrary, toWordLibraryIcon, toWordLibraryText);
    }
    // id still holds the value assigned just before the failing lookup; getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
