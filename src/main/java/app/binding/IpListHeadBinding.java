/*
 * Binds the views of the iplist_headview layout to typed fields so callers can reach them without
 * repeated lookups. The inflate methods build the view tree from the layout and hand its root to
 * bind. bind resolves every required child by id and passes them to the private constructor. bind
 * can also be called directly on a view that was inflated elsewhere. All fields are set once in
 * the constructor and never reassigned, so a binding stays tied to the one view tree it was built
 * from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class IpListHeadBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is the same
   * object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView ipMainImage;

  @NonNull
  public final View line1Sss;

  @NonNull
  public final View line2Sss;

  @NonNull
  public final View lineFoot;

  @NonNull
  public final View lineHead;

  @NonNull
  public final ImageLoadView llBtn1;

  @NonNull
  public final ImageLoadView llBtn2;

  @NonNull
  public final ImageLoadView llBtn3;

  @NonNull
  public final LinearLayout llSubjectIntro;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlSubjectIntroduce;

  @NonNull
  public final ScrollView scrollText;

  @NonNull
  public final View subjectLine;

  @NonNull
  public final TextView tvSubjectArticle;

  @NonNull
  public final TextView tvSubjectIntro;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvSubjectSentence;

  /**
   * Private, so instances come only from bind, after bind has checked every looked-up child for
   * null.
   */
  private IpListHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageLoadView ipMainImage,
      @NonNull View line1Sss, @NonNull View line2Sss, @NonNull View lineFoot,
      @NonNull View lineHead, @NonNull ImageLoadView llBtn1, @NonNull ImageLoadView llBtn2,
      @NonNull ImageLoadView llBtn3, @NonNull LinearLayout llSubjectIntro,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rlSubjectIntroduce, @NonNull ScrollView scrollText,
      @NonNull View subjectLine, @NonNull TextView tvSubjectArticle,
      @NonNull TextView tvSubjectIntro, @NonNull TextView tvSubjectName,
      @NonNull TextView tvSubjectSentence) {
    this.rootView = rootView;
    this.ipMainImage = ipMainImage;
    this.line1Sss = line1Sss;
    this.line2Sss = line2Sss;
    this.lineFoot = lineFoot;
    this.lineHead = lineHead;
    this.llBtn1 = llBtn1;
    this.llBtn2 = llBtn2;
    this.llBtn3 = llBtn3;
    this.llSubjectIntro = llSubjectIntro;
    this.llTitle = llTitle;
    this.rootLayout = rootLayout;
    this.rlSubjectIntroduce = rlSubjectIntroduce;
    this.scrollText = scrollText;
    this.subjectLine = subjectLine;
    this.tvSubjectArticle = tvSubjectArticle;
    this.tvSubjectIntro = tvSubjectIntro;
    this.tvSubjectName = tvSubjectName;
    this.tvSubjectSentence = tvSubjectSentence;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root rather than
    // the parent, and attaching is done by hand below; passing parent still lets the inflater
    // build layout params for the root.
    View root = inflater.inflate(R.layout.iplist_headview, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpListHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id holds
    // exactly the missing view's id. For example, if ip_main_image is found but line1_sss is not,
    // the break leaves id equal to R.id.line1_sss and the error names that resource. Lookups run
    // in this fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.ip_main_image;
      ImageLoadView ipMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ipMainImage == null) {
        break missingId;
      }

      id = R.id.line1_sss;
      View line1Sss = ViewBindings.findChildViewById(rootView, id);
      if (line1Sss == null) {
        break missingId;
      }

      id = R.id.line2_sss;
      View line2Sss = ViewBindings.findChildViewById(rootView, id);
      if (line2Sss == null) {
        break missingId;
      }

      id = R.id.linefoot;
      View lineFoot = ViewBindings.findChildViewById(rootView, id);
      if (lineFoot == null) {
        break missingId;
      }

      id = R.id.linehead;
      View lineHead = ViewBindings.findChildViewById(rootView, id);
      if (lineHead == null) {
        break missingId;
      }

      id = R.id.ll_btn1;
      ImageLoadView llBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (llBtn1 == null) {
        break missingId;
      }

      id = R.id.ll_btn2;
      ImageLoadView llBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (llBtn2 == null) {
        break missingId;
      }

      id = R.id.ll_btn3;
      ImageLoadView llBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (llBtn3 == null) {
        break missingId;
      }

      id = R.id.ll_subject_intro;
      LinearLayout llSubjectIntro = ViewBindings.findChildViewById(rootView, id);
      if (llSubjectIntro == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root is reused as rootLayout instead of being looked up; this cast throws
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_subject_introduce;
      RelativeLayout rlSubjectIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rlSubjectIntroduce == null) {
        break missingId;
      }

      id = R.id.scroll_textview;
      ScrollView scrollText = ViewBindings.findChildViewById(rootView, id);
      if (scrollText == null) {
        break missingId;
      }

      id = R.id.subject_line;
      View subjectLine = ViewBindings.findChildViewById(rootView, id);
      if (subjectLine == null) {
        break missingId;
      }

      id = R.id.tv_subject_article;
      TextView tvSubjectArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectArticle == null) {
        break missingId;
      }

      id = R.id.tv_subject_intro;
      TextView tvSubjectIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectIntro == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_subject_sentence;
      TextView tvSubjectSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectSentence == null) {
        break missingId;
      }

      // Reached only after every one of the seventeen id lookups returned a view, so no field of
      // the binding is null.
      return new IpListHeadBinding((RelativeLayout) rootView, ipMainImage, line1Sss, line2Sss,
          lineFoot, lineHead, llBtn1, llBtn2, llBtn3, llSubjectIntro, llTitle, rootLayout,
          rlSubjectIntroduce, scrollText, subjectLine, tvSubjectArticle, tvSubjectIntro,
          tvSubjectName, tvSubjectSentence);
    }
    // Turns the numeric id into its resource name so the message is readable; this runs only when
    // a break left the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding therefore fails at bind time, naming the view, rather
    // than later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
