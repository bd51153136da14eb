/*
 * Binds six required child views of one layout, plus its RelativeLayout root, to final fields.
 * inflate creates the tree without attaching it, optionally adds it to the parent, and passes the
 * root to bind. bind checks each id in a fixed order and builds the object only when every lookup
 * succeeds. rootContent and the private root behind getRoot hold the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.WordScrollViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoreWordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final WordScrollViewPager guessPager;

    @NonNull
    public final ImageView lastBtn;

    @NonNull
    public final ImageView nextBtn;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final RelativeLayout rootContent;

    /**
     * Parameter names differ from the fields they fill: contentLay fills contentLayout, mQPager
     * fills guessPager and pagerNumberTextView fills numberText. rootContent receives the same
     * RelativeLayout as rootLayout, because bind passes rootView for both.
     */
    private CoreWordBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView backgroudImage,
                            @NonNull RelativeLayout contentLay,
                            @NonNull WordScrollViewPager mQPager, @NonNull ImageView lastPageBtn,
                            @NonNull ImageView nextPageBtn, @NonNull TextView pagerNumberTextView,
                            @NonNull RelativeLayout rootContent) {
        this.rootLayout = rootLayout;
        this.backImage = backgroudImage;
        this.contentLayout = contentLay;
        this.guessPager = mQPager;
        this.lastBtn = lastPageBtn;
        this.nextBtn = nextPageBtn;
        this.numberText = pagerNumberTextView;
        this.rootContent = rootContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CoreWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoreWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards lets parent supply layout params while
        // the flag alone decides attachment. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.acticity_play_core_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoreWordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: back, core_word_layout, guess_pager, last_btn, next_btn,
        // number. Each step reassigns id first, so a failure reports the first missing id in that
        // order. For example, if last_btn and number are both absent, the exception names last_btn
        // and number is never tried.
        id = R.id.back;
        ImageView backImage = ViewBindings.findChildViewById(rootView, id);
        if (backImage != null) {
            id = R.id.core_word_layout;
            RelativeLayout coreWordContent = ViewBindings.findChildViewById(rootView, id);
            if (coreWordContent != null) {
                id = R.id.guess_pager;
                WordScrollViewPager mQPager = ViewBindings.findChildViewById(rootView, id);
                if (mQPager != null) {
                    id = R.id.last_btn;
                    ImageView lastBtn = ViewBindings.findChildViewById(rootView, id);
                    if (lastBtn != null) {
                        id = R.id.next_btn;
                        ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
                        if (nextBtn != null) {
                            id = R.id.number;
                            TextView numberText = ViewBindings.findChildViewById(rootView, id);
                            if (numberText != null) {
                                // rootView is cast to RelativeLayout rather than found by id, so a
                                // root of another type throws ClassCastException here, after all
                                // six lookups have passed.
                                return new CoreWordBinding((RelativeLayout) rootView, backImage, coreWordContent, mQPager, lastBtn, nextBtn, numberText, (RelativeLayout) rootView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its "package:id/entry" text, so the
        // NullPointerException message names the view by its resource name rather than by a
        // number.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
