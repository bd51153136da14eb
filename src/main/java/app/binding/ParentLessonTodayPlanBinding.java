/*
 * Holds typed references to the views of activity_parent_lesson_today_plan. These are a back
 * button, a phase title, top and bottom RelativeLayouts, and a content RecyclerView with a
 * no-content widget. Dub, lines and word rows each have matching LinearLayout, ImageView and
 * TypefaceTextView fields, and there is a Valnedor frame, coin image and text view. inflate
 * creates the tree and passes it to bind. bind looks up eighteen children one after another and
 * either returns an instance holding all of them or throws, naming the first id it could not find.
 * The class keeps no state besides these final references.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 * ViewBinding for activity_parent_lesson_today_plan
 */
public final class ParentLessonTodayPlanBinding implements ViewBinding {
  /**
   * The root; bind casts rootView to this type, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout frameValnedor;

  @NonNull
  public final ImageView ivDub;

  @NonNull
  public final ImageView ivValnedorCoin;

  @NonNull
  public final ImageView ivLines;

  @NonNull
  public final ImageView ivWord;

  /**
   * lineaDub, lineaLines and lineaWord match ivDub/tvDub, ivLines/tvLines and ivWord/tvWord by
   * name, but bind checks all nine as independent ids, so the layout must define every one of
   * them.
   */
  @NonNull
  public final LinearLayout lineaDub;

  @NonNull
  public final LinearLayout lineaLines;

  @NonNull
  public final LinearLayout lineaWord;

  @NonNull
  public final NotContentWidget notContentWidget;

  /**
   * The assignment from the generic lookup casts to AppCompatTextView, so a view of another class
   * under this id throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView phaseTitle;

  @NonNull
  public final RelativeLayout relateBottomArea;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final RelativeLayout topAreaLayout;

  @NonNull
  public final TypefaceTextView tvDub;

  /**
   * A plain TextView, unlike the three TypefaceTextView labels, so only TextView members are
   * reachable through this field.
   */
  @NonNull
  public final TextView tvGoValnedor;

  @NonNull
  public final TypefaceTextView tvLines;

  @NonNull
  public final TypefaceTextView tvWord;

  /**
   * Private; bind supplies the nineteen arguments root first, then in the order it looks the
   * children up.
   */
  private ParentLessonTodayPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull FrameLayout frameValnedor, @NonNull ImageView ivDub,
      @NonNull ImageView ivValnedorCoin, @NonNull ImageView ivLines, @NonNull ImageView ivWord,
      @NonNull LinearLayout lineaDub, @NonNull LinearLayout lineaLines,
      @NonNull LinearLayout lineaWord, @NonNull NotContentWidget notContentWidget,
      @NonNull AppCompatTextView phaseTitle, @NonNull RelativeLayout relateBottomArea,
      @NonNull RecyclerView rvContentList, @NonNull RelativeLayout topAreaLayout,
      @NonNull TypefaceTextView tvDub, @NonNull TextView tvGoValnedor,
      @NonNull TypefaceTextView tvLines, @NonNull TypefaceTextView tvWord) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.frameValnedor = frameValnedor;
    this.ivDub = ivDub;
    this.ivValnedorCoin = ivValnedorCoin;
    this.ivLines = ivLines;
    this.ivWord = ivWord;
    this.lineaDub = lineaDub;
    this.lineaLines = lineaLines;
    this.lineaWord = lineaWord;
    this.notContentWidget = notContentWidget;
    this.phaseTitle = phaseTitle;
    this.relateBottomArea = relateBottomArea;
    this.rvContentList = rvContentList;
    this.topAreaLayout = topAreaLayout;
    this.tvDub = tvDub;
    this.tvGoValnedor = tvGoValnedor;
    this.tvLines = tvLines;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentLessonTodayPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentLessonTodayPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is bound and returned; a non-null parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_parent_lesson_today_plan, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentLessonTodayPlanBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break out of this block leaves id on the failing
    // view. With all views through lineaWord present but notContentWidget absent, the tenth check
    // breaks and the message names notContentWidget.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.frameValnedor;
      FrameLayout frameValnedor = ViewBindings.findChildViewById(rootView, id);
      if (frameValnedor == null) {
        break missingId;
      }

      id = R.id.ivDub;
      ImageView ivDub = ViewBindings.findChildViewById(rootView, id);
      if (ivDub == null) {
        break missingId;
      }

      id = R.id.ivValnedorCoin;
      ImageView ivValnedorCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivValnedorCoin == null) {
        break missingId;
      }

      id = R.id.ivLines;
      ImageView ivLines = ViewBindings.findChildViewById(rootView, id);
      if (ivLines == null) {
        break missingId;
      }

      id = R.id.ivWord;
      ImageView ivWord = ViewBindings.findChildViewById(rootView, id);
      if (ivWord == null) {
        break missingId;
      }

      id = R.id.lineaDub;
      LinearLayout lineaDub = ViewBindings.findChildViewById(rootView, id);
      if (lineaDub == null) {
        break missingId;
      }

      id = R.id.lineaLines;
      LinearLayout lineaLines = ViewBindings.findChildViewById(rootView, id);
      if (lineaLines == null) {
        break missingId;
      }

      id = R.id.lineaWord;
      LinearLayout lineaWord = ViewBindings.findChildViewById(rootView, id);
      if (lineaWord == null) {
        break missingId;
      }

      // A failed lookup stops the whole bind: later views, even if present, are never searched.
      id = R.id.notContentWidget;
      NotContentWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      id = R.id.phaseTitle;
      AppCompatTextView phaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseTitle == null) {
        break missingId;
      }

      id = R.id.relateBottomArea;
      RelativeLayout relateBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (relateBottomArea == null) {
        break missingId;
      }

      id = R.id.rvContentList;
      RecyclerView rvContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvContentList == null) {
        break missingId;
      }

      id = R.id.topAreaLayout;
      RelativeLayout topAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAreaLayout == null) {
        break missingId;
      }

      id = R.id.tvDub;
      TypefaceTextView tvDub = ViewBindings.findChildViewById(rootView, id);
      if (tvDub == null) {
        break missingId;
      }

      id = R.id.tvGoValnedor;
      TextView tvGoValnedor = ViewBindings.findChildViewById(rootView, id);
      if (tvGoValnedor == null) {
        break missingId;
      }

      id = R.id.tvLines;
      TypefaceTextView tvLines = ViewBindings.findChildViewById(rootView, id);
      if (tvLines == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TypefaceTextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new ParentLessonTodayPlanBinding((ConstraintLayout) rootView, backBtn, frameValnedor,
          ivDub, ivValnedorCoin, ivLines, ivWord, lineaDub, lineaLines, lineaWord,
          notContentWidget, phaseTitle, relateBottomArea, rvContentList, topAreaLayout, tvDub,
          tvGoValnedor, tvLines, tvWord);
    }
    // Reached only through a break, so id holds a real resource id and getResourceName can resolve
    // it to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
