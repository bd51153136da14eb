/*
 * Gives typed access to the views of the parent_activity_complete_child_info layout, so callers
 * reach them without their own findViewById calls. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one missing, throwing with that id's resource name. Otherwise it hands every view to the
 * private constructor. The root ConstraintLayout is kept twice, as rootView for getRoot and as
 * quote, which needs no lookup. Two fields are found under ids named differently from the fields:
 * progressBarSecond under progressBar1 and subtitleSecond under subtitle1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 * 完善孩子信息
 */

public final class CompleteChildInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same object in quote, so both references point at one
     * view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.birthdayLayout; like every other child, it must be present in the layout or
     * bind throws before any instance exists.
     */
    @NonNull
    public final RelativeLayout birthdayLayout;

    @NonNull
    public final TextView jumpText;

    /**
     * levelName, levelTip, levelTitle, startBtn, stepTitle, subtitle and subtitleSecond are all
     * TypefaceTextView. A layout that declares any of them as a plain TextView fails in bind with
     * ClassCastException, not with the missing-view message.
     */
    @NonNull
    public final TypefaceTextView levelName;

    /**
     * One of three RecyclerView fields, with monthPager and yearPager; the binding sets no adapter
     * or layout manager on any of them.
     */
    @NonNull
    public final RecyclerView levelRvList;

    @NonNull
    public final TypefaceTextView levelTip;

    @NonNull
    public final TypefaceTextView levelTitle;

    /**
     * The six Lottie fields are each looked up by the id of the same name. The ids are lottie12
     * and then lottie3 to lottie7, with no separate lottie1 or lottie2.
     */
    @NonNull
    public final LottieAnimationView lottie12;

    @NonNull
    public final LottieAnimationView lottie3;

    @NonNull
    public final LottieAnimationView lottie4;

    @NonNull
    public final LottieAnimationView lottie5;

    @NonNull
    public final LottieAnimationView lottie6;

    @NonNull
    public final LottieAnimationView lottie7;

    @NonNull
    public final RecyclerView monthPager;

    /**
     * The binding neither reads nor sets its text; it only exposes the EditText.
     */
    @NonNull
    public final EditText nameEditText;

    /**
     * An ImageView, unlike startBtn, which is a TypefaceTextView; code that treats both alike must
     * use View methods only.
     */
    @NonNull
    public final ImageView nextBtn;

    /**
     * Each pageNTvM field is a LinearLayout found by the id of the same name. Page 2 has three of
     * them, and pages 1, 3 and 4 have four each.
     */
    @NonNull
    public final LinearLayout page1Tv1;

    @NonNull
    public final LinearLayout page1Tv2;

    @NonNull
    public final LinearLayout page1Tv3;

    @NonNull
    public final LinearLayout page1Tv4;

    @NonNull
    public final LinearLayout page2Tv1;

    @NonNull
    public final LinearLayout page2Tv2;

    @NonNull
    public final LinearLayout page2Tv3;

    @NonNull
    public final LinearLayout page3Tv1;

    @NonNull
    public final LinearLayout page3Tv2;

    @NonNull
    public final LinearLayout page3Tv3;

    @NonNull
    public final LinearLayout page3Tv4;

    /**
     * Also a LinearLayout, found by R.id.page3TvLayout and held apart from page3Tv1 to page3Tv4.
     * The binding keeps no record of whether those views sit inside it.
     */
    @NonNull
    public final LinearLayout page3TvLayout;

    @NonNull
    public final LinearLayout page4Tv1;

    @NonNull
    public final LinearLayout page4Tv2;

    @NonNull
    public final LinearLayout page4Tv3;

    @NonNull
    public final LinearLayout page4Tv4;

    /**
     * Found by R.id.progressBar, while progressBarSecond below is not found by
     * R.id.progressBarSecond.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Looked up by R.id.progressBar1; renaming that id in the layout means changing bind, not this
     * field.
     */
    @NonNull
    public final ProgressBar progressBarSecond;

    /**
     * Not a separate child: bind assigns the root ConstraintLayout here, so quote is the same
     * object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout quote;

    @NonNull
    public final TypefaceTextView startBtn;

    /**
     * step1Layout and step2Layout are both LinearLayouts looked up independently; bind checks that
     * both are present but not how they are arranged.
     */
    @NonNull
    public final LinearLayout step1Layout;

    @NonNull
    public final LinearLayout step2Layout;

    @NonNull
    public final TypefaceTextView stepTitle;

    @NonNull
    public final TypefaceTextView subtitle;

    /**
     * Looked up by R.id.subtitle1, an id whose name does not match this field's.
     */
    @NonNull
    public final TypefaceTextView subtitleSecond;

    @NonNull
    public final RecyclerView yearPager;

    /**
     * Only bind calls this, after every lookup has returned a view, so no argument is null. The
     * argument order in bind must match this parameter list exactly, because long runs of
     * parameters share a type, such as the LinearLayouts from page1Tv1 to page4Tv4, and a swap
     * would still compile.
     */
    private CompleteChildInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout birthdayLayout,
                                    @NonNull TextView jumpText, @NonNull TypefaceTextView levelName,
                                    @NonNull RecyclerView levelRvList, @NonNull TypefaceTextView levelTip,
                                    @NonNull TypefaceTextView levelTitle, @NonNull LottieAnimationView lottie12,
                                    @NonNull LottieAnimationView lottie3, @NonNull LottieAnimationView lottie4,
                                    @NonNull LottieAnimationView lottie5, @NonNull LottieAnimationView lottie6,
                                    @NonNull LottieAnimationView lottie7, @NonNull RecyclerView monthPager,
                                    @NonNull EditText nameEditText, @NonNull ImageView nextBtn,
                                    @NonNull LinearLayout page1Tv1, @NonNull LinearLayout page1Tv2,
                                    @NonNull LinearLayout page1Tv3, @NonNull LinearLayout page1Tv4,
                                    @NonNull LinearLayout page2Tv1, @NonNull LinearLayout page2Tv2,
                                    @NonNull LinearLayout page2Tv3, @NonNull LinearLayout page3Tv1,
                                    @NonNull LinearLayout page3Tv2, @NonNull LinearLayout page3Tv3,
                                    @NonNull LinearLayout page3Tv4, @NonNull LinearLayout page3TvLayout,
                                    @NonNull LinearLayout page4Tv1, @NonNull LinearLayout page4Tv2,
                                    @NonNull LinearLayout page4Tv3, @NonNull LinearLayout page4Tv4,
                                    @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSecond,
                                    @NonNull ConstraintLayout quote, @NonNull TypefaceTextView startBtn,
                                    @NonNull LinearLayout step1Layout, @NonNull LinearLayout step2Layout,
                                    @NonNull TypefaceTextView stepTitle, @NonNull TypefaceTextView subtitle,
                                    @NonNull TypefaceTextView subtitleSecond, @NonNull RecyclerView yearPager) {
        this.rootView = rootView;
        this.birthdayLayout = birthdayLayout;
        this.jumpText = jumpText;
        this.levelName = levelName;
        this.levelRvList = levelRvList;
        this.levelTip = levelTip;
        this.levelTitle = levelTitle;
        this.lottie12 = lottie12;
        this.lottie3 = lottie3;
        this.lottie4 = lottie4;
        this.lottie5 = lottie5;
        this.lottie6 = lottie6;
        this.lottie7 = lottie7;
        this.monthPager = monthPager;
        this.nameEditText = nameEditText;
        this.nextBtn = nextBtn;
        this.page1Tv1 = page1Tv1;
        this.page1Tv2 = page1Tv2;
        this.page1Tv3 = page1Tv3;
        this.page1Tv4 = page1Tv4;
        this.page2Tv1 = page2Tv1;
        this.page2Tv2 = page2Tv2;
        this.page2Tv3 = page2Tv3;
        this.page3Tv1 = page3Tv1;
        this.page3Tv2 = page3Tv2;
        this.page3Tv3 = page3Tv3;
        this.page3Tv4 = page3Tv4;
        this.page3TvLayout = page3TvLayout;
        this.page4Tv1 = page4Tv1;
        this.page4Tv2 = page4Tv2;
        this.page4Tv3 = page4Tv3;
        this.page4Tv4 = page4Tv4;
        this.progressBar = progressBar;
        this.progressBarSecond = progressBarSecond;
        this.quote = quote;
        this.startBtn = startBtn;
        this.step1Layout = step1Layout;
        this.step2Layout = step2Layout;
        this.stepTitle = stepTitle;
        this.subtitle = subtitle;
        this.subtitleSecond = subtitleSecond;
        this.yearPager = yearPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompleteChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so layout_ attributes on the root element have no container to build
        // LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompleteChildInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passes parent with false so the inflater uses parent only for LayoutParams and returns
        // the inflated root rather than parent; attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.parent_activity_complete_child_info, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompleteChildInfoBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one breaks out and is reported by its id.
        int id;
        // id always holds the last id tried, so after a break it names the first missing view in
        // this order. E.g. if every view up to nextBtn exists but page1Tv1 does not, id is
        // R.id.page1Tv1 and later missing views are never checked.
        missingId: {
            id = R.id.birthdayLayout;
            // findChildViewById returns null when no descendant carries the id; a match of another
            // class fails with ClassCastException on this assignment instead.
            RelativeLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
            if (birthdayLayout == null) {
                break missingId;
            }

            id = R.id.jumpText;
            TextView jumpText = ViewBindings.findChildViewById(rootView, id);
            if (jumpText == null) {
                break missingId;
            }

            id = R.id.levelName;
            TypefaceTextView levelName = ViewBindings.findChildViewById(rootView, id);
            if (levelName == null) {
                break missingId;
            }

            id = R.id.levelRvList;
            RecyclerView levelRvList = ViewBindings.findChildViewById(rootView, id);
            if (levelRvList == null) {
                break missingId;
            }

            id = R.id.levelTip;
            TypefaceTextView levelTip = ViewBindings.findChildViewById(rootView, id);
            if (levelTip == null) {
                break missingId;
            }

            id = R.id.levelTitle;
            TypefaceTextView levelTitle = ViewBindings.findChildViewById(rootView, id);
            if (levelTitle == null) {
                break missingId;
            }

            // These six lookups run in the order 12, 3, 4, 5, 6, 7, which decides which Lottie id
            // is reported when several are absent.
            id = R.id.lottie12;
            LottieAnimationView lottie12 = ViewBindings.findChildViewById(rootView, id);
            if (lottie12 == null) {
                break missingId;
            }

            id = R.id.lottie3;
            LottieAnimationView lottie3 = ViewBindings.findChildViewById(rootView, id);
            if (lottie3 == null) {
                break missingId;
            }

            id = R.id.lottie4;
            LottieAnimationView lottie4 = ViewBindings.findChildViewById(rootView, id);
            if (lottie4 == null) {
                break missingId;
            }

            id = R.id.lottie5;
            LottieAnimationView lottie5 = ViewBindings.findChildViewById(rootView, id);
            if (lottie5 == null) {
                break missingId;
            }

            id = R.id.lottie6;
            LottieAnimationView lottie6 = ViewBindings.findChildViewById(rootView, id);
            if (lottie6 == null) {
                break missingId;
            }

            id = R.id.lottie7;
            LottieAnimationView lottie7 = ViewBindings.findChildViewById(rootView, id);
            if (lottie7 == null) {
                break missingId;
            }

            id = R.id.monthPager;
            RecyclerView monthPager = ViewBindings.findChildViewById(rootView, id);
            if (monthPager == null) {
                break missingId;
            }

            id = R.id.nameEditText;
            EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }

            id = R.id.nextBtn;
            ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            // The page lookups go page by page and, within a page, by number, with page3TvLayout
            // after page3Tv4; adding a field means adding its lookup here and its argument at the
            // matching place below.
            id = R.id.page1Tv1;
            LinearLayout page1Tv1 = ViewBindings.findChildViewById(rootView, id);
            if (page1Tv1 == null) {
                break missingId;
            }

            id = R.id.page1Tv2;
            LinearLayout page1Tv2 = ViewBindings.findChildViewById(rootView, id);
            if (page1Tv2 == null) {
                break missingId;
            }

            id = R.id.page1Tv3;
            LinearLayout page1Tv3 = ViewBindings.findChildViewById(rootView, id);
            if (page1Tv3 == null) {
                break missingId;
            }

            id = R.id.page1Tv4;
            LinearLayout page1Tv4 = ViewBindings.findChildViewById(rootView, id);
            if (page1Tv4 == null) {
                break missingId;
            }

            id = R.id.page2Tv1;
            LinearLayout page2Tv1 = ViewBindings.findChildViewById(rootView, id);
            if (page2Tv1 == null) {
                break missingId;
            }

            id = R.id.page2Tv2;
            LinearLayout page2Tv2 = ViewBindings.findChildViewById(rootView, id);
            if (page2Tv2 == null) {
                break missingId;
            }

            id = R.id.page2Tv3;
            LinearLayout page2Tv3 = ViewBindings.findChildViewById(rootView, id);
            if (page2Tv3 == null) {
                break missingId;
            }

            id = R.id.page3Tv1;
            LinearLayout page3Tv1 = ViewBindings.findChildViewById(rootView, id);
            if (page3Tv1 == null) {
                break missingId;
            }

            id = R.id.page3Tv2;
            LinearLayout page3Tv2 = ViewBindings.findChildViewById(rootView, id);
            if (page3Tv2 == null) {
                break missingId;
            }

            id = R.id.page3Tv3;
            LinearLayout page3Tv3 = ViewBindings.findChildViewById(rootView, id);
            if (page3Tv3 == null) {
                break missingId;
            }

            id = R.id.page3Tv4;
            LinearLayout page3Tv4 = ViewBindings.findChildViewById(rootView, id);
            if (page3Tv4 == null) {
                break missingId;
            }

            id = R.id.page3TvLayout;
            LinearLayout page3TvLayout = ViewBindings.findChildViewById(rootView, id);
            if (page3TvLayout == null) {
                break missingId;
            }

            id = R.id.page4Tv1;
            LinearLayout page4Tv1 = ViewBindings.findChildViewById(rootView, id);
            if (page4Tv1 == null) {
                break missingId;
            }

            id = R.id.page4Tv2;
            LinearLayout page4Tv2 = ViewBindings.findChildViewById(rootView, id);
            if (page4Tv2 == null) {
                break missingId;
            }

            id = R.id.page4Tv3;
            LinearLayout page4Tv3 = ViewBindings.findChildViewById(rootView, id);
            if (page4Tv3 == null) {
                break missingId;
            }

            id = R.id.page4Tv4;
            LinearLayout page4Tv4 = ViewBindings.findChildViewById(rootView, id);
            if (page4Tv4 == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The layout must define progressBar1; a view with id progressBarSecond would not
            // satisfy this lookup.
            id = R.id.progressBar1;
            ProgressBar progressBarSecond = ViewBindings.findChildViewById(rootView, id);
            if (progressBarSecond == null) {
                break missingId;
            }

            // No lookup and no break here: the root is cast directly. A root that is not a
            // ConstraintLayout fails with ClassCastException at this point, after all earlier
            // children were found.
            ConstraintLayout quote = (ConstraintLayout) rootView;

            id = R.id.startBtn;
            TypefaceTextView startBtn = ViewBindings.findChildViewById(rootView, id);
            if (startBtn == null) {
                break missingId;
            }

            id = R.id.step1Layout;
            LinearLayout step1Layout = ViewBindings.findChildViewById(rootView, id);
            if (step1Layout == null) {
                break missingId;
            }

            id = R.id.step2Layout;
            LinearLayout step2Layout = ViewBindings.findChildViewById(rootView, id);
            if (step2Layout == null) {
                break missingId;
            }

            id = R.id.stepTitle;
            TypefaceTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
            if (stepTitle == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TypefaceTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The layout must define subtitle1 for subtitleSecond; the field name plays no part in
            // the lookup.
            id = R.id.subtitle1;
            TypefaceTextView subtitleSecond = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSecond == null) {
                break missingId;
            }

            id = R.id.yearPager;
            RecyclerView yearPager = ViewBindings.findChildViewById(rootView, id);
            if (yearPager == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The root is cast again for rootView,
            // and that cast cannot fail here because the same cast already succeeded for quote.
            return new CompleteChildInfoBinding((ConstraintLayout) rootView, birthdayLayout, jumpText, levelName,
                    levelRvList, levelTip, levelTitle, lottie12, lottie3, lottie4, lottie5, lottie6, lottie7,
                    monthPager, nameEditText, nextBtn, page1Tv1, page1Tv2, page1Tv3, page1Tv4, page2Tv1, page2Tv2,
                    page2Tv3, page3Tv1, page3Tv2, page3Tv3, page3Tv4, page3TvLayout, page4Tv1, page4Tv2, page4Tv3,
                    page4Tv4, progressBar, progressBarSecond, quote, startBtn, step1Layout, step2Layout, stepTitle,
                    subtitle, subtitleSecond, yearPager);
        }
        // Runs only after a break; getResourceName gives the package:type/name form for the
        // message, and throws Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
