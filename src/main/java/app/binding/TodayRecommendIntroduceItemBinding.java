/*
 * Inflates the today_recommend_introduce_item layout and holds typed references to its
 * LinearLayout root and twenty-six required descendants: layout containers, two progress bars, a
 * Lottie view, an image view, a plain view and many text views. Both inflate overloads build the
 * tree without attaching it through the inflater and pass it to bind. bind looks the ids up one at
 * a time in a fixed order. It either returns a binding with all twenty-six fields non-null or
 * throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 *      导读页
 * */
public final class TodayRecommendIntroduceItemBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout. The cast runs only after all
     * twenty-six lookups succeed, so a missing child is reported before a wrong root type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout checkWordLayout;

    @NonNull
    public final ImageView listenFlagImage;

    /**
     * Typed as LottieAnimationView, so the child with id ivSeal must be a Lottie view; any other
     * class fails the cast in bind.
     */
    @NonNull
    public final LottieAnimationView sealLottie;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RelativeLayout gameLayout;

    @NonNull
    public final LinearLayout introContainer;

    @NonNull
    public final LinearLayout listenUnitLayout;

    @NonNull
    public final RelativeLayout sentenceLayout;

    @NonNull
    public final RelativeLayout videoLayout;

    @NonNull
    public final TextView listenLeftPillars;

    @NonNull
    public final TextView listenRightPillars;

    /**
     * gameProgress and videoProgress are ProgressBar fields. Each is found separately from the
     * text views that sit near them in the field list.
     */
    @NonNull
    public final ProgressBar gameProgress;

    @NonNull
    public final ProgressBar videoProgress;

    @NonNull
    public final RelativeLayout relateContainer;

    @NonNull
    public final RelativeLayout relateListenUnitContainer;

    /**
     * Declared as plain View, so any widget class with id space_line is accepted without a
     * narrower cast.
     */
    @NonNull
    public final View spaceLine;

    @NonNull
    public final TypefaceTextView title;

    @NonNull
    public final TypefaceTextView coreWordNum;

    @NonNull
    public final TextView coreWordNumberUnit;

    @NonNull
    public final TypefaceTextView goCheckWordText;

    @NonNull
    public final TextView hintGame;

    @NonNull
    public final TextView hintSentence;

    @NonNull
    public final TextView hintVideo;

    @NonNull
    public final TypefaceTextView listenHint;

    @NonNull
    public final TextView progressGame;

    @NonNull
    public final TextView progressVideo;

    /**
     * The constructor is private, so the only way to get an instance is through bind once every
     * lookup has returned a non-null view. The constructor stores the twenty-six children in the
     * same order bind finds them.
     */
    private TodayRecommendIntroduceItemBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout checkWordLayout, @NonNull ImageView listenFlagImage,
            @NonNull LottieAnimationView sealLottie, @NonNull LinearLayout container,
            @NonNull RelativeLayout gameLayout, @NonNull LinearLayout introContainer,
            @NonNull LinearLayout listenUnitLayout, @NonNull RelativeLayout sentenceLayout,
            @NonNull RelativeLayout videoLayout, @NonNull TextView listenLeftPillars,
            @NonNull TextView listenRightPillars, @NonNull ProgressBar gameProgress,
            @NonNull ProgressBar videoProgress, @NonNull RelativeLayout relateContainer,
            @NonNull RelativeLayout relateListenUnitContainer, @NonNull View spaceLine,
            @NonNull TypefaceTextView title, @NonNull TypefaceTextView coreWordNum,
            @NonNull TextView coreWordNumberUnit, @NonNull TypefaceTextView goCheckWordText,
            @NonNull TextView hintGame, @NonNull TextView hintSentence, @NonNull TextView hintVideo,
            @NonNull TypefaceTextView listenHint, @NonNull TextView progressGame,
            @NonNull TextView progressVideo) {
        this.rootView = rootView;
        this.checkWordLayout = checkWordLayout;
        this.listenFlagImage = listenFlagImage;
        this.sealLottie = sealLottie;
        this.container = container;
        this.gameLayout = gameLayout;
        this.introContainer = introContainer;
        this.listenUnitLayout = listenUnitLayout;
        this.sentenceLayout = sentenceLayout;
        this.videoLayout = videoLayout;
        this.listenLeftPillars = listenLeftPillars;
        this.listenRightPillars = listenRightPillars;
        this.gameProgress = gameProgress;
        this.videoProgress = videoProgress;
        this.relateContainer = relateContainer;
        this.relateListenUnitContainer = relateListenUnitContainer;
        this.spaceLine = spaceLine;
        this.title = title;
        this.coreWordNum = coreWordNum;
        this.coreWordNumberUnit = coreWordNumberUnit;
        this.goCheckWordText = goCheckWordText;
        this.hintGame = hintGame;
        this.hintSentence = hintSentence;
        this.hintVideo = hintVideo;
        this.listenHint = listenHint;
        this.progressGame = progressGame;
        this.progressVideo = progressVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TodayRecommendIntroduceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TodayRecommendIntroduceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. parent only supplies layout params,
        // so root is the item's own LinearLayout, which bind then casts.
        View root = inflater.inflate(R.layout.today_recommend_introduce_item, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TodayRecommendIntroduceItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // The lookups run in field order and stop at the first null. For example, if lineaGame is
        // missing, id still equals R.id.lineaGame when the block exits. The exception names that
        // id, and the twenty later ids are never searched.
        missingId: {
            id = R.id.fragment_checkWord;
            // findChildViewById returns null when no matching view is found, which is the only
            // case that breaks out. A found view of the wrong class instead throws
            // ClassCastException here, when it is assigned to the typed local.
            FrameLayout checkWordLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkWordLayout == null) {
                break missingId;
            }

            id = R.id.ivListenFlag;
            ImageView listenFlagImage = ViewBindings.findChildViewById(rootView, id);
            if (listenFlagImage == null) {
                break missingId;
            }

            id = R.id.ivSeal;
            LottieAnimationView sealLottie = ViewBindings.findChildViewById(rootView, id);
            if (sealLottie == null) {
                break missingId;
            }

            id = R.id.linea_container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.lineaGame;
            RelativeLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameLayout == null) {
                break missingId;
            }

            id = R.id.lineaIntroContainer;
            LinearLayout introContainer = ViewBindings.findChildViewById(rootView, id);
            if (introContainer == null) {
                break missingId;
            }

            id = R.id.linea_listen_unit;
            LinearLayout listenUnitLayout = ViewBindings.findChildViewById(rootView, id);
            if (listenUnitLayout == null) {
                break missingId;
            }

            id = R.id.lineaSentence;
            RelativeLayout sentenceLayout = ViewBindings.findChildViewById(rootView, id);
            if (sentenceLayout == null) {
                break missingId;
            }

            id = R.id.lineaVideo;
            RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            // The two pillar views are looked up as plain TextView, so any TextView subclass with
            // these ids is accepted.
            id = R.id.listen_left_pillars;
            TextView listenLeftPillars = ViewBindings.findChildViewById(rootView, id);
            if (listenLeftPillars == null) {
                break missingId;
            }

            id = R.id.listen_right_pillars;
            TextView listenRightPillars = ViewBindings.findChildViewById(rootView, id);
            if (listenRightPillars == null) {
                break missingId;
            }

            // Both progress ids must resolve to ProgressBar or a subclass. A text view carrying
            // progress_game would fail the cast rather than be reported as missing.
            id = R.id.progress_game;
            ProgressBar gameProgress = ViewBindings.findChildViewById(rootView, id);
            if (gameProgress == null) {
                break missingId;
            }

            id = R.id.progress_video;
            ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
            if (videoProgress == null) {
                break missingId;
            }

            id = R.id.relate_container;
            RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
            if (relateContainer == null) {
                break missingId;
            }

            id = R.id.relate_listen_unit_container;
            RelativeLayout relateListenUnitContainer = ViewBindings.findChildViewById(rootView, id);
            if (relateListenUnitContainer == null) {
                break missingId;
            }

            id = R.id.space_line;
            View spaceLine = ViewBindings.findChildViewById(rootView, id);
            // No cast applies to this local, so only a missing space_line can end the block here.
            if (spaceLine == null) {
                break missingId;
            }

            id = butterknife.R.id.title;
            // Assigning to TypefaceTextView means the view found for this id must be that widget
            // class, not merely a text view.
            TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvCoreWordNum;
            TypefaceTextView coreWordNum = ViewBindings.findChildViewById(rootView, id);
            if (coreWordNum == null) {
                break missingId;
            }

            id = R.id.tvCoreWordNumberUnit;
            TextView coreWordNumberUnit = ViewBindings.findChildViewById(rootView, id);
            if (coreWordNumberUnit == null) {
                break missingId;
            }

            id = R.id.tvGoCheckWord;
            TypefaceTextView goCheckWordText = ViewBindings.findChildViewById(rootView, id);
            if (goCheckWordText == null) {
                break missingId;
            }

            id = R.id.tvHintGame;
            TextView hintGame = ViewBindings.findChildViewById(rootView, id);
            if (hintGame == null) {
                break missingId;
            }

            id = R.id.tvHintSentence;
            TextView hintSentence = ViewBindings.findChildViewById(rootView, id);
            if (hintSentence == null) {
                break missingId;
            }

            id = R.id.tvHintVideo;
            TextView hintVideo = ViewBindings.findChildViewById(rootView, id);
            if (hintVideo == null) {
                break missingId;
            }

            // tvListenHint is looked up as a TypefaceTextView, while the hint ids just above it
            // only need to be TextView.
            id = R.id.tvListenHint;
            TypefaceTextView listenHint = ViewBindings.findChildViewById(rootView, id);
            if (listenHint == null) {
                break missingId;
            }

            id = R.id.tvProgressGame;
            TextView progressGame = ViewBindings.findChildViewById(rootView, id);
            if (progressGame == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all twenty-six children
            // were found.
            id = R.id.tvProgressVideo;
            TextView progressVideo = ViewBindings.findChildViewById(rootView, id);
            if (progressVideo == null) {
                break missingId;
            }

            // The root cast happens only here, after every lookup, so a wrong root type surfaces
            // as ClassCastException only when no child is missing.
            return new TodayRecommendIntroduceItemBinding((LinearLayout) rootView,
                    checkWordLayout, listenFlagImage, sealLottie, container, gameLayout,
                    introContainer, listenUnitLayout, sentenceLayout, videoLayout,
                    listenLeftPillars, listenRightPillars, gameProgress, videoProgress,
                    relateContainer, relateListenUnitContainer, spaceLine, title, coreWordNum,
                    coreWordNumberUnit, goCheckWordText, hintGame, hintSentence, hintVideo,
                    listenHint, progressGame, progressVideo);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message
        // identifies which of the twenty-six ids was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
