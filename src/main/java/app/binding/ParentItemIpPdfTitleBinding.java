/*
 * Wraps a title row layout so its season button, season text, title text and triangle icon can be
 * reached as typed fields. Both inflate overloads end in bind, which searches the root for the
 * four ids in order. bind either builds the binding or throws naming the first id it could not
 * find.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentItemIpPdfTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ipPdfSeasonBtn;

  @NonNull
  public final AppCompatTextView ipPdfSeasonText;

  @NonNull
  public final AppCompatTextView ipPdfTitle;

  @NonNull
  public final AppCompatImageView ivTriangle;

  private ParentItemIpPdfTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ipPdfSeasonBtn, @NonNull AppCompatTextView ipPdfSeasonText,
      @NonNull AppCompatTextView ipPdfTitle, @NonNull AppCompatImageView ivTriangle) {
    this.rootView = rootView;
    this.ipPdfSeasonBtn = ipPdfSeasonBtn;
    this.ipPdfSeasonText = ipPdfSeasonText;
    this.ipPdfTitle = ipPdfTitle;
    this.ivTriangle = ivTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ParentItemIpPdfTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentItemIpPdfTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The optional addView below is the one place the
    // root joins parent, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.parent_item_ip_pdf_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentItemIpPdfTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this block by break skips the return, so the code after it runs only for a missing
    // view. For example, with ivTriangle absent, the first three lookups succeed and id ends on
    // R.id.ivTriangle.
    missingId: {
      id = R.id.ipPdfSeasonBtn;
      LinearLayout ipPdfSeasonBtn = ViewBindings.findChildViewById(rootView, R.id.ipPdfSeasonBtn);
      if (ipPdfSeasonBtn == null) {
        break missingId;
      }

      id = R.id.ipPdfSeasonText;
      AppCompatTextView ipPdfSeasonText = ViewBindings.findChildViewById(rootView, R.id.ipPdfSeasonText);
      if (ipPdfSeasonText == null) {
        break missingId;
      }

      id = R.id.ipPdfTitle;
      AppCompatTextView ipPdfTitle = ViewBindings.findChildViewById(rootView, R.id.ipPdfTitle);
      if (ipPdfTitle == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, R.id.ivTriangle);
      if (ivTriangle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a different root type fails at this
      // point rather than during the lookups.
      return new ParentItemIpPdfTitleBinding((ConstraintLayout) rootView, ipPdfSeasonBtn,
          ipPdfSeasonText, ipPdfTitle, ivTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
