/*
 * Inflates the DLNA view layout and holds typed references to sixteen child views: close and retry
 * buttons, a list, a loading indicator, a scroll view, several title and content texts, an alert
 * card, two alert titles and an image. inflate builds the layout detached, adds it to a parent
 * only on request, then calls bind. bind resolves every child by ID in the same order the fields
 * are declared. It either returns a fully populated binding or throws, naming the first ID it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DlnaBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so callers get that type from getRoot without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.dlnaClose; retryBtn comes from R.id.dlnaRetry.
   */
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView content1;

  @NonNull
  public final AppCompatTextView content2;

  @NonNull
  public final AppCompatTextView content3;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatImageView retryBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  @NonNull
  public final AppCompatTextView title4;

  /**
   * alertCard, alertTitle, alertTitle2 and image come from IDs with a dlnaTv prefix:
   * R.id.dlnaTvAlert, R.id.dlnaTvAlertTitle, R.id.dlnaTvAlertTitle2 and R.id.dlnaTvImg.
   */
  @NonNull
  public final CardView alertCard;

  @NonNull
  public final AppCompatTextView alertTitle;

  @NonNull
  public final AppCompatTextView alertTitle2;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the arguments
   * follow the same order as the lookups.
   */
  private DlnaBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatTextView content1, @NonNull AppCompatTextView content2,
      @NonNull AppCompatTextView content3, @NonNull RecyclerView list, @NonNull ProgressBar loading,
      @NonNull AppCompatImageView retryBtn, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView title2,
      @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4,
      @NonNull CardView alertCard, @NonNull AppCompatTextView alertTitle,
      @NonNull AppCompatTextView alertTitle2, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.list = list;
    this.loading = loading;
    this.retryBtn = retryBtn;
    this.scrollView = scrollView;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.alertCard = alertCard;
    this.alertTitle = alertTitle;
    this.alertTitle2 = alertTitle2;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the layout is built without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root from the parent's
    // layout params without adding it. When attachToParent is true, the view is added on the next
    // line, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_parent_dlna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlnaBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block can report which
    // lookup failed.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break, instead of nesting sixteen null checks.
    missingId: {
      id = R.id.dlnaClose;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dlnaContent1;
      AppCompatTextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.dlnaContent2;
      AppCompatTextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.dlnaContent3;
      AppCompatTextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.dlnaList;
      // The RecyclerView is only bound here; this class sets no adapter or layout manager on it.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.dlnaLoading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.dlnaRetry;
      AppCompatImageView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.dlnaScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.dlnaTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.dlnaTitle2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.dlnaTitle3;
      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.dlnaTitle4;
      AppCompatTextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.dlnaTvAlert;
      CardView alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      id = R.id.dlnaTvAlertTitle;
      AppCompatTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.dlnaTvAlertTitle2;
      AppCompatTextView alertTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle2 == null) {
        break missingId;
      }

      id = R.id.dlnaTvImg;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views, which the @NonNull fields
      // then rely on. The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DlnaBinding((ConstraintLayout) rootView, closeBtn, content1, content2, content3,
          list, loading, retryBtn, scrollView, title, title2, title3, title4, alertCard, alertTitle,
          alertTitle2, image);
    }
    // getResourceName gives the qualified name of the missing ID, for example
    // package:id/dlnaTitle3 if the title3 lookup failed, and the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
