/*
 * Binds a screen layout rooted at a RelativeLayout that holds buttons, texts, images, Lottie
 * animations and a TreeCoinView. inflate creates the tree and hands it to bind. bind looks up 26
 * child views by id in a fixed order and casts the root itself for rootLayout. It then calls the
 * private constructor with all of them plus the root. The first lookup that returns null stops the
 * chain, and the id left behind names that view in the exception. Fields never change after
 * construction, so callers read the views straight from them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class TwistedEggActivityBinding implements ViewBinding {
    /**
     * The same object as rootLayout; getRoot returns this one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout acquisitionLayout;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final RelativeLayout coinButtonLayout;

    @NonNull
    public final ImageView coinImage;

    @NonNull
    public final RelativeLayout coinLayout;

    @NonNull
    public final TextView coinTx;

    @NonNull
    public final TextView determine;

    @NonNull
    public final TextView income;

    /**
     * The Lottie fields here and below only hold LottieAnimationView references; nothing in the
     * binding starts or stops an animation.
     */
    @NonNull
    public final LottieAnimationView lottieHintHand;

    @NonNull
    public final LottieAnimationView lottieHintHandIncome;

    @NonNull
    public final ImageView newImage;

    @NonNull
    public final ImageLoadView prizeImage;

    /**
     * Not found by id: bind fills it by casting the root, so it always refers to rootView rather
     * than to a child.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView successful;

    @NonNull
    public final RelativeLayout successfulButton;

    @NonNull
    public final TextView successfulContent;

    @NonNull
    public final RelativeLayout successfulTitleLayout;

    @NonNull
    public final TreeCoinView treeCoinTodayRecommend;

    @NonNull
    public final LottieAnimationView twistedEggAnimation;

    @NonNull
    public final LottieAnimationView twistedEggAnimationEnd;

    @NonNull
    public final LottieAnimationView twistedEggAnimationTwo;

    @NonNull
    public final TextView twistedEggButton;

    @NonNull
    public final RelativeLayout twistedEggButtonLayout;

    @NonNull
    public final TextView twistedEggTitle;

    @NonNull
    public final LinearLayout twoButton;

    @NonNull
    public final LottieAnimationView twoButtonLottieHintHandIncome;

    /**
     * Called only from bind, after each argument is known to be non-null. Parameters follow field
     * order, so a new view must be added to the fields, this signature, the assignments and the
     * call at the end of bind together.
     */
    private TwistedEggActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout acquisitionLayout, @NonNull ImageView back,
            @NonNull TextView cancel, @NonNull RelativeLayout coinButtonLayout,
            @NonNull ImageView coinImage, @NonNull RelativeLayout coinLayout,
            @NonNull TextView coinTx, @NonNull TextView determine, @NonNull TextView income,
            @NonNull LottieAnimationView lottieHintHand,
            @NonNull LottieAnimationView lottieHintHandIncome, @NonNull ImageView newImage,
            @NonNull ImageLoadView prizeImage, @NonNull RelativeLayout rootLayout,
            @NonNull TextView successful, @NonNull RelativeLayout successfulButton,
            @NonNull TextView successfulContent, @NonNull RelativeLayout successfulTitleLayout,
            @NonNull TreeCoinView treeCoinTodayRecommend,
            @NonNull LottieAnimationView twistedEggAnimation,
            @NonNull LottieAnimationView twistedEggAnimationEnd,
            @NonNull LottieAnimationView twistedEggAnimationTwo, @NonNull TextView twistedEggButton,
            @NonNull RelativeLayout twistedEggButtonLayout, @NonNull TextView twistedEggTitle,
            @NonNull LinearLayout twoButton,
            @NonNull LottieAnimationView twoButtonLottieHintHandIncome) {
        this.rootView = rootView;
        this.acquisitionLayout = acquisitionLayout;
        this.back = back;
        this.cancel = cancel;
        this.coinButtonLayout = coinButtonLayout;
        this.coinImage = coinImage;
        this.coinLayout = coinLayout;
        this.coinTx = coinTx;
        this.determine = determine;
        this.income = income;
        this.lottieHintHand = lottieHintHand;
        this.lottieHintHandIncome = lottieHintHandIncome;
        this.newImage = newImage;
        this.prizeImage = prizeImage;
        this.rootLayout = rootLayout;
        this.successful = successful;
        this.successfulButton = successfulButton;
        this.successfulContent = successfulContent;
        this.successfulTitleLayout = successfulTitleLayout;
        this.treeCoinTodayRecommend = treeCoinTodayRecommend;
        this.twistedEggAnimation = twistedEggAnimation;
        this.twistedEggAnimationEnd = twistedEggAnimationEnd;
        this.twistedEggAnimationTwo = twistedEggAnimationTwo;
        this.twistedEggButton = twistedEggButton;
        this.twistedEggButtonLayout = twistedEggButtonLayout;
        this.twistedEggTitle = twistedEggTitle;
        this.twoButton = twoButton;
        this.twoButtonLottieHintHandIncome = twoButtonLottieHintHandIncome;
    }

    /**
     * Declared as RelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwistedEggActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root comes back unattached and its layout_ attributes are not applied as
        // LayoutParams until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwistedEggActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build LayoutParams; attaching is left to addView, so
        // attachToParent true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.twisted_egg_acticity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static TwistedEggActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names the one to report.
        int id;
        missingId: {
            // findChildViewById searches the root's children in index order and returns null when
            // the root is not a ViewGroup; that case fails here and reports acquisition_layout.
            id = R.id.acquisition_layout;
            RelativeLayout acquisitionLayout = ViewBindings.findChildViewById(rootView, id);
            if (acquisitionLayout == null) {
                break missingId;
            }

            id = R.id.back;
            // The generic lookup casts at this assignment, so a view with this id but another
            // class throws ClassCastException rather than the missing-view message; the same holds
            // for each lookup.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.coin_button_layout;
            RelativeLayout coinButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (coinButtonLayout == null) {
                break missingId;
            }

            id = R.id.coin_image;
            ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
            if (coinImage == null) {
                break missingId;
            }

            id = R.id.coin_layout;
            RelativeLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
            if (coinLayout == null) {
                break missingId;
            }

            // Example: if every view up to coin_layout exists and coin_tx does not, the break
            // leaves id at coin_tx, the later lookups never run, and the message ends with the
            // coin_tx resource name.
            id = R.id.coin_tx;
            TextView coinTx = ViewBindings.findChildViewById(rootView, id);
            if (coinTx == null) {
                break missingId;
            }

            id = R.id.determine;
            TextView determine = ViewBindings.findChildViewById(rootView, id);
            if (determine == null) {
                break missingId;
            }

            id = R.id.income;
            TextView income = ViewBindings.findChildViewById(rootView, id);
            if (income == null) {
                break missingId;
            }

            id = R.id.lottieHintHand;
            LottieAnimationView lottieHintHand = ViewBindings.findChildViewById(rootView, id);
            if (lottieHintHand == null) {
                break missingId;
            }

            id = R.id.lottieHintHandIncome;
            LottieAnimationView lottieHintHandIncome = ViewBindings.findChildViewById(rootView, id);
            if (lottieHintHandIncome == null) {
                break missingId;
            }

            id = R.id.new_image;
            ImageView newImage = ViewBindings.findChildViewById(rootView, id);
            if (newImage == null) {
                break missingId;
            }

            id = R.id.prize_image;
            ImageLoadView prizeImage = ViewBindings.findChildViewById(rootView, id);
            if (prizeImage == null) {
                break missingId;
            }

            // A cast of the root, not a lookup. It leaves id unchanged, so a later break still
            // reports the right view. A root that is not a RelativeLayout throws
            // ClassCastException here, but only after the thirteen earlier lookups have passed.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // When two views under the root share an id, the one under the earliest child of the
            // root is returned, here and in every lookup.
            id = R.id.successful;
            TextView successful = ViewBindings.findChildViewById(rootView, id);
            if (successful == null) {
                break missingId;
            }

            id = R.id.successful_button;
            RelativeLayout successfulButton = ViewBindings.findChildViewById(rootView, id);
            if (successfulButton == null) {
                break missingId;
            }

            id = R.id.successful_content;
            TextView successfulContent = ViewBindings.findChildViewById(rootView, id);
            if (successfulContent == null) {
                break missingId;
            }

            id = R.id.successful_title_layout;
            RelativeLayout successfulTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (successfulTitleLayout == null) {
                break missingId;
            }

            id = R.id.treeCoin_today_recommend;
            TreeCoinView treeCoinTodayRecommend = ViewBindings.findChildViewById(rootView, id);
            if (treeCoinTodayRecommend == null) {
                break missingId;
            }

            id = R.id.twisted_egg_animation;
            LottieAnimationView twistedEggAnimation = ViewBindings.findChildViewById(rootView, id);
            if (twistedEggAnimation == null) {
                break missingId;
            }

            id = R.id.twisted_egg_animation_end;
            LottieAnimationView twistedEggAnimationEnd = ViewBindings.findChildViewById(rootView, id);
            if (twistedEggAnimationEnd == null) {
                break missingId;
            }

            id = R.id.twisted_egg_animation_two;
            LottieAnimationView twistedEggAnimationTwo = ViewBindings.findChildViewById(rootView, id);
            if (twistedEggAnimationTwo == null) {
                break missingId;
            }

            id = R.id.twisted_egg_button;
            TextView twistedEggButton = ViewBindings.findChildViewById(rootView, id);
            if (twistedEggButton == null) {
                break missingId;
            }

            id = R.id.twisted_egg_button_layout;
            RelativeLayout twistedEggButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (twistedEggButtonLayout == null) {
                break missingId;
            }

            id = R.id.twisted_egg_title;
            TextView twistedEggTitle = ViewBindings.findChildViewById(rootView, id);
            if (twistedEggTitle == null) {
                break missingId;
            }

            // Declared as LinearLayout, unlike the RelativeLayout containers around it; the
            // layout's element must match or the assignment throws.
            id = R.id.two_button;
            LinearLayout twoButton = ViewBindings.findChildViewById(rootView, id);
            if (twoButton == null) {
                break missingId;
            }

            // Last lookup; passing it means all 26 found views are non-null.
            id = R.id.twoButtonLottieHintHandIncome;
            LottieAnimationView twoButtonLottieHintHandIncome = ViewBindings.findChildViewById(rootView, id);
            if (twoButtonLottieHintHandIncome == null) {
                break missingId;
            }

            // The root is cast again; it is the same instance as rootLayout, so both fields hold
            // one object.
            return new TwistedEggActivityBinding((RelativeLayout) rootView, acquisitionLayout, back,
                    cancel, coinButtonLayout, coinImage, coinLayout, coinTx, determine, income,
                    lottieHintHand, lottieHintHandIncome, newImage, prizeImage, rootLayout,
                    successful, successfulButton, successfulContent, successfulTitleLayout,
                    treeCoinTodayRecommend, twistedEggAnimation, twistedEggAnimationEnd,
                    twistedEggAnimationTwo, twistedEggButton, twistedEggButtonLayout,
                    twistedEggTitle, twoButton, twoButtonLottieHintHandIncome);
        }
        // getResourceName returns the package:type/entry form, which is appended to the fixed
        // message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so bind and both inflate methods can throw it without
        // declaring it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
