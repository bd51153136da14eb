/*
 * Inflates en_box_home_list_describe_item and binds its FrameLayout root to sixteen required
 * descendants: image flags, nested layouts, a TextProgressBar, a plain view and six text views.
 * Both inflate overloads feed bind, which resolves each id in the order the fields are declared
 * and passes all results to the private constructor. Several fields take shorter names than their
 * ids, so finding a field's view in the layout means reading its id in bind. Any missing view
 * stops the whole binding with a NullPointerException, and no partial binding is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TextProgressBar;

public final class DescribeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the id ivLearnFlag; the field drops the iv prefix.
   */
  @NonNull
  public final ImageView learnFlag;

  /**
   * Bound from ivTrailClass_linkFlag_bottom; linkFlagTop below is bound from
   * ivTrailClass_linkFlag_top.
   */
  @NonNull
  public final ImageView linkFlagBottom;

  @NonNull
  public final ImageView linkFlagTop;

  @NonNull
  public final RelativeLayout lineaContainer;

  @NonNull
  public final LinearLayout lineaLearnInfo;

  @NonNull
  public final LinearLayout lineaParent;

  @NonNull
  public final LinearLayout lineaSentence;

  @NonNull
  public final LinearLayout lineaWord;

  /**
   * Typed as the app's TextProgressBar, so the element at progress_learn must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextProgressBar progressLearn;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final TextView tvHintSentence;

  @NonNull
  public final TextView tvHintWord;

  @NonNull
  public final TextView tvLearnedDays;

  @NonNull
  public final TextView tvSentenceNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordNum;

  /**
   * Private, so instances come only from bind, which passes the constructor only views it has
   * already checked for null.
   */
  private DescribeItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView learnFlag,
      @NonNull ImageView linkFlagBottom, @NonNull ImageView linkFlagTop,
      @NonNull RelativeLayout lineaContainer, @NonNull LinearLayout lineaLearnInfo,
      @NonNull LinearLayout lineaParent, @NonNull LinearLayout lineaSentence,
      @NonNull LinearLayout lineaWord, @NonNull TextProgressBar progressLearn,
      @NonNull View spaceLine, @NonNull TextView tvHintSentence, @NonNull TextView tvHintWord,
      @NonNull TextView tvLearnedDays, @NonNull TextView tvSentenceNum, @NonNull TextView tvTitle,
      @NonNull TextView tvWordNum) {
    this.rootView = rootView;
    this.learnFlag = learnFlag;
    this.linkFlagBottom = linkFlagBottom;
    this.linkFlagTop = linkFlagTop;
    this.lineaContainer = lineaContainer;
    this.lineaLearnInfo = lineaLearnInfo;
    this.lineaParent = lineaParent;
    this.lineaSentence = lineaSentence;
    this.lineaWord = lineaWord;
    this.progressLearn = progressLearn;
    this.spaceLine = spaceLine;
    this.tvHintSentence = tvHintSentence;
    this.tvHintWord = tvHintWord;
    this.tvLearnedDays = tvLearnedDays;
    this.tvSentenceNum = tvSentenceNum;
    this.tvTitle = tvTitle;
    this.tvWordNum = tvWordNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent-derived layout params; the caller attaches it if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false keeps the inflated root as the returned view,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.en_box_home_list_describe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescribeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run top to bottom and break at the first failure. A layout missing both tvTitle and
      // tvWordNum reports only tvTitle.
      id = R.id.ivLearnFlag;
      ImageView learnFlag = ViewBindings.findChildViewById(rootView, id);
      if (learnFlag == null) {
        break missingId;
      }

      id = R.id.ivTrailClass_linkFlag_bottom;
      ImageView linkFlagBottom = ViewBindings.findChildViewById(rootView, id);
      if (linkFlagBottom == null) {
        break missingId;
      }

      id = R.id.ivTrailClass_linkFlag_top;
      ImageView linkFlagTop = ViewBindings.findChildViewById(rootView, id);
      if (linkFlagTop == null) {
        break missingId;
      }

      id = R.id.lineaContainer;
      RelativeLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainer == null) {
        break missingId;
      }

      id = R.id.lineaLearnInfo;
      LinearLayout lineaLearnInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineaLearnInfo == null) {
        break missingId;
      }

      id = R.id.lineaParent;
      LinearLayout lineaParent = ViewBindings.findChildViewById(rootView, id);
      if (lineaParent == null) {
        break missingId;
      }

      id = R.id.lineaSentence;
      LinearLayout lineaSentence = ViewBindings.findChildViewById(rootView, id);
      if (lineaSentence == null) {
        break missingId;
      }

      id = R.id.lineaWord;
      LinearLayout lineaWord = ViewBindings.findChildViewById(rootView, id);
      if (lineaWord == null) {
        break missingId;
      }

      // The id uses underscores while the field is camelCase. When renaming either one, the id
      // written here is what links them.
      id = R.id.progress_learn;
      TextProgressBar progressLearn = ViewBindings.findChildViewById(rootView, id);
      if (progressLearn == null) {
        break missingId;
      }

      id = R.id.space_line;
      View spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.tvHintSentence;
      TextView tvHintSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvHintSentence == null) {
        break missingId;
      }

      id = R.id.tvHintWord;
      TextView tvHintWord = ViewBindings.findChildViewById(rootView, id);
      if (tvHintWord == null) {
        break missingId;
      }

      id = R.id.tvLearnedDays;
      TextView tvLearnedDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnedDays == null) {
        break missingId;
      }

      id = R.id.tvSentenceNum;
      TextView tvSentenceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWordNum;
      TextView tvWordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordNum == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. Several share a type (six TextViews, four
      // LinearLayouts, three ImageViews), so swapping two would compile and silently bind the
      // wrong views.
      return new DescribeItemBinding((FrameLayout) rootView, learnFlag, linkFlagBottom,
          linkFlagTop, lineaContainer, lineaLearnInfo, lineaParent, lineaSentence, lineaWord,
          progressLearn, spaceLine, tvHintSentence, tvHintWord, tvLearnedDays, tvSentenceNum,
          tvTitle, tvWordNum);
    }
    // Control reaches here only through a break, with id holding the failed lookup;
    // getResourceName turns it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
