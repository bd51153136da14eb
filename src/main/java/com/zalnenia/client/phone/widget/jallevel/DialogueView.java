/*
 * Shows a two-line dialogue: a left and a right speaker, each with a round avatar, a text bubble
 * and a play indicator, all sized through ResolutionUtil in initView. setData fills both sides
 * from the first two entries of a DialogueAllEntity and picks the bubble and row widths from each
 * text's length. Tapping a side highlights it through isSelect and plays that line's audio. When
 * playback ends, that side is marked complete, and once both sides are complete, progress events
 * go out on EventBus. setCurrentAndAll supplies the page position that decides whether the
 * last-page events are posted too.
 */
package com.zalnenia.client.phone.widget.jallevel;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.DialogueMessage;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.jallevel.DialogueAllEntity;
import com.zalnenia.library.bean.jallevel.DialogueEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class DialogueView extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.head_image_left)
    ImageLoadView headImageLeft;
    @BindView(R.id.bubbles_layout_left)
    RelativeLayout bubblesLayoutLeft;
    @BindView(R.id.dynamic_left)
    ImageView dynamicLeft;
    @BindView(R.id.content_left)
    TextView contentLeft;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.bubbles_layout_right)
    RelativeLayout bubblesLayoutRight;
    @BindView(R.id.content_right)
    TextView contentRight;
    @BindView(R.id.dynamic_right)
    ImageView dynamicRight;
    @BindView(R.id.head_image_right)
    ImageLoadView headImageRight;
    @BindView(R.id.dynamic_left_animation)
    LottieAnimationView dynamicLeftAnimation;
    @BindView(R.id.dynamic_right_animation)
    LottieAnimationView dynamicRightAnimation;
    private static final String TAG = "DialogueView";

    /**
     * Public so callers can pass it to isSelect to clear any highlight; any string other than the
     * two private tags has the same effect.
     */
    public static final String NO_VIDEO = "NO_VIDEO";
    private static final String TOP_VIDEO = "TOP_VIDEO";
    private static final String BOTTOM_VIDEO = "BOTTOM_VIDEO";
    private static final int PLAY_NEXT = 1;

    /**
     * Created once per view in initView; its only message case does nothing, so nothing is ever
     * posted to it.
     */
    private MyHandler mHandler;

    /**
     * These params are kept as fields because setData resizes the same objects again each time new
     * data arrives; initView only caches them.
     */
    private RelativeLayout.LayoutParams rootLayoutParams;
    private RelativeLayout.LayoutParams bubblesLayoutLeftLayoutParams;
    private RelativeLayout.LayoutParams bubblesLayoutRightLayoutParams;
    private RelativeLayout.LayoutParams contentLeftLayoutParams;
    private RelativeLayout.LayoutParams contentRightLayoutParams;
    private RelativeLayout.LayoutParams bottomLayoutLayoutParams;

    /**
     * Static and holding the view through a WeakReference, so a message still queued does not keep
     * a detached view from being garbage-collected.
     */
    private static class MyHandler extends Handler {
        private WeakReference<DialogueView> weakReference;

        MyHandler(DialogueView baseActivity) {
            weakReference = new WeakReference<>(baseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            DialogueView activity = weakReference.get();
            switch (msg.what) {
                case PLAY_NEXT:
                    break;
            }
        }
    }

    private ResolutionUtil resolutionUtil;

    public DialogueView(@NonNull Context context) {
        super(context);
        initView();
    }

    public DialogueView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DialogueView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Shared by all three constructors, so every creation path gets the same inflated layout,
     * bound fields and scaled sizes.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        mHandler = new MyHandler(DialogueView.this);
        // Inflating with this as the parent attaches the layout directly as this FrameLayout's
        // child.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialogue_view, this);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Must run before any bound field is read below; until it runs, every @BindView field is
        // still null.
        ButterKnife.bind(this, view);
        rootLayoutParams = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        RelativeLayout.LayoutParams topLayoutLayoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        topLayoutLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(241.92001f));
        RelativeLayout.LayoutParams headImageLeftLayoutParams = (RelativeLayout.LayoutParams) headImageLeft.getLayoutParams();
        headImageLeftLayoutParams.width = resolutionUtil.px2dp2pxWidth(184.32f);
        headImageLeftLayoutParams.height = resolutionUtil.px2dp2pxWidth(184.32f);

        bubblesLayoutRightLayoutParams = (RelativeLayout.LayoutParams) bubblesLayoutRight.getLayoutParams();
        bubblesLayoutLeftLayoutParams = (RelativeLayout.LayoutParams) bubblesLayoutLeft.getLayoutParams();
        bubblesLayoutLeftLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));

        RelativeLayout.LayoutParams dynamicLeftLayoutParams = (RelativeLayout.LayoutParams) dynamicLeft.getLayoutParams();
        dynamicLeftLayoutParams.width = resolutionUtil.px2dp2pxWidth(43.2f);
        dynamicLeftLayoutParams.height = resolutionUtil.px2dp2pxHeight(57.600002f);
        dynamicLeftLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));
        dynamicLeftLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);
        contentLeftLayoutParams = (RelativeLayout.LayoutParams) contentLeft.getLayoutParams();
        contentLeftLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxHeight(28.800001f));
        contentLeftLayoutParams.setMarginStart(resolutionUtil.px2dp2pxHeight(187.20001f));
        contentLeftLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        contentLeftLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        // Text size also comes from the scaler, so the bubble widths chosen in setData stay in
        // step with the glyph size across screens.
        contentLeft.setTextSize(resolutionUtil.px2sp2px(51.840004f));

        bottomLayoutLayoutParams = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
        bottomLayoutLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);
        bottomLayoutLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(241.92001f));

        contentRightLayoutParams = (RelativeLayout.LayoutParams) contentRight.getLayoutParams();
        contentRightLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxHeight(155.52f));
        contentRightLayoutParams.setMarginStart(resolutionUtil.px2dp2pxHeight(83.520004f));
        contentRightLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        contentRightLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        contentRight.setTextSize(resolutionUtil.px2sp2px(51.840004f));

        RelativeLayout.LayoutParams dynamicRightLayoutParams = (RelativeLayout.LayoutParams) dynamicRight.getLayoutParams();
        dynamicRightLayoutParams.width = resolutionUtil.px2dp2pxWidth(43.2f);
        dynamicRightLayoutParams.height = resolutionUtil.px2dp2pxHeight(57.600002f);
        dynamicRightLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);
        dynamicRightLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxHeight(129.6f));

        RelativeLayout.LayoutParams headImageRightLayoutParams = (RelativeLayout.LayoutParams) headImageRight.getLayoutParams();
        headImageRightLayoutParams.width = resolutionUtil.px2dp2pxWidth(184.32f);
        headImageRightLayoutParams.height = resolutionUtil.px2dp2pxWidth(184.32f);
        headImageRightLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));

        // Only the two row containers take clicks; onClick tells them apart by view id.
        topLayout.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);

        RelativeLayout.LayoutParams dynamicLeftAnimationLayoutParams = (RelativeLayout.LayoutParams) dynamicLeftAnimation.getLayoutParams();
        RelativeLayout.LayoutParams dynamicRightAnimationLayoutParams = (RelativeLayout.LayoutParams) dynamicRightAnimation.getLayoutParams();
        dynamicLeftAnimationLayoutParams.width = resolutionUtil.px2dp2pxWidth(43.2f);
        dynamicLeftAnimationLayoutParams.height = resolutionUtil.px2dp2pxHeight(57.600002f);
        dynamicLeftAnimationLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);
        dynamicLeftAnimationLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxHeight(57.600002f));
        dynamicRightAnimationLayoutParams.width = resolutionUtil.px2dp2pxWidth(43.2f);
        dynamicRightAnimationLayoutParams.height = resolutionUtil.px2dp2pxHeight(57.600002f);
        dynamicRightAnimationLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);
        dynamicRightAnimationLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxHeight(129.6f));
        dynamicLeftAnimation.setAnimation("play_json_animation.json");
        dynamicRightAnimation.setAnimation("play_json_animation_right.json");
        // -1 makes each Lottie animation loop until isSelect cancels it.
        dynamicLeftAnimation.setRepeatCount(-1);
        dynamicRightAnimation.setRepeatCount(-1);
    }

    /**
     * The whole dialogue and its two sides, set by setData; dialogueEntity is the top/left line
     * and dialogueEntity1 the bottom/right line.
     */
    private DialogueAllEntity dialogueAllEntity;
    private DialogueEntity dialogueEntity;
    private DialogueEntity dialogueEntity1;

    /**
     * The tag tells the completion callback which side to mark done. A DialogueMessage of type 3
     * carrying the current all-complete flag is posted before playback starts.
     */
    private void playReadAudio(String url, String tag) {
        EventBus.getDefault().post(new DialogueMessage(dialogueAllEntity.isAllComplete(), 3));
        MediaPlayerUtil2.getInstance().playUrlWithListener(url, false, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Resets both sides to the idle look, whichever side was playing.
                isSelect(NO_VIDEO);
                if (tag.equals(TOP_VIDEO)) {
                    dialogueEntity.setComplete(true);
                } else if (tag.equals(BOTTOM_VIDEO)) {
                    dialogueEntity1.setComplete(true);
                }
                // Once the flag is true it is never recomputed, so replaying one side later cannot
                // clear it. Before that, it becomes true only when both sides have finished at
                // least once.
                if (!dialogueAllEntity.isAllComplete()) {
                    if (dialogueEntity.isComplete() && dialogueEntity1.isComplete()) {
                        dialogueAllEntity.setAllComplete(true);
                    } else {
                        dialogueAllEntity.setAllComplete(false);
                    }
                }
                // Runs after every completed playback once both sides are done, so replays post
                // type 1 again. For example, after left then right finish, the right completion
                // posts type 1.
                if (dialogueAllEntity.isAllComplete()) {
                    EventBus.getDefault().post(new DialogueMessage(dialogueAllEntity.isAllComplete(), 1));
                    // current and all both default to 0, so without a setCurrentAndAll call this
                    // matches and the last-page events are posted.
                    if (current == all) {
                        EventBus.getDefault().post(new DialogueMessage(dialogueAllEntity.isAllComplete(), 2));
                        EventBus.getDefault().post(new EventPlayMessage("JalleVelCoursePlayActivity", 1));
                    }
                }
            }
        });
    }

    /**
     * Reads the shared flag, so it needs setData to have run first; otherwise dialogueAllEntity is
     * null.
     */
    public boolean getIsAllComplete() {
        return dialogueAllEntity.isAllComplete();
    }

    /**
     * Three states. TOP_VIDEO highlights the left text and swaps its static icon for the looping
     * animation. BOTTOM_VIDEO does the same on the right. Anything else, including null
     * (TOP_VIDEO.equals(null) is false), sets both texts to the plain color and shows both static
     * icons.
     */
    public void isSelect(String content) {
        if (TOP_VIDEO.equals(content)) {
            contentLeft.setTextColor(getResources().getColor(R.color.color_ffa548));
            contentRight.setTextColor(getResources().getColor(R.color.color_494446));
            dynamicLeft.setVisibility(GONE);
            dynamicRight.setVisibility(VISIBLE);
            dynamicLeftAnimation.setVisibility(VISIBLE);
            dynamicRightAnimation.setVisibility(GONE);
            // The other side's animation is stopped before this one starts, so at most one loops
            // at a time.
            if (dynamicRightAnimation.isAnimating()) {
                dynamicRightAnimation.cancelAnimation();
            }
            dynamicLeftAnimation.playAnimation();
        } else if (BOTTOM_VIDEO.equals(content)) {
            contentRight.setTextColor(getResources().getColor(R.color.color_ffa548));
            contentLeft.setTextColor(getResources().getColor(R.color.color_494446));
            dynamicRight.setVisibility(GONE);
            dynamicLeft.setVisibility(VISIBLE);
            dynamicRightAnimation.setVisibility(VISIBLE);
            dynamicLeftAnimation.setVisibility(GONE);
            if (dynamicLeftAnimation.isAnimating()) {
                dynamicLeftAnimation.cancelAnimation();
            }
            dynamicRightAnimation.playAnimation();
        } else {
            contentRight.setTextColor(getResources().getColor(R.color.color_494446));
            contentLeft.setTextColor(getResources().getColor(R.color.color_494446));
            dynamicLeftAnimation.setVisibility(GONE);
            dynamicRightAnimation.setVisibility(GONE);
            if (dynamicLeftAnimation.isAnimating()) {
                dynamicLeftAnimation.cancelAnimation();
            }
            if (dynamicRightAnimation.isAnimating()) {
                dynamicRightAnimation.cancelAnimation();
            }
            dynamicLeft.setVisibility(VISIBLE);
            dynamicRight.setVisibility(VISIBLE);
        }
    }

    /**
     * Page position within the lesson, used only by the completion check in playReadAudio.
     */
    private int current, all;

    public void setCurrentAndAll(int current, int all) {
        this.current = current;
        this.all = all;
        Log.i(TAG, "setCurrentAndAll: 当前页面" + current + "一共多少页" + all);
    }

    /**
     * A null argument returns early and keeps whatever was shown before. The content list must
     * hold at least two entries, each castable to DialogueEntity.
     */
    public void setData(DialogueAllEntity dialogueAllEntity) {
        if (dialogueAllEntity == null) {
            return;
        }
        this.dialogueAllEntity = dialogueAllEntity;
        dialogueEntity = (DialogueEntity) dialogueAllEntity.getContentList().get(0);

        headImageLeft.setHeadImg(getContext(), dialogueEntity.getImage(), resolutionUtil.px2dp2pxWidth(184.32f), new CircleCropTransformation());
        contentLeft.setText(dialogueEntity.getConnect());
        // Length is read from the TextView after setText, so it counts the characters as
        // displayed.
        int length = contentLeft.getText().toString().length();
        // Branch order matters: 0–13, exactly 24, above 24, 14–18, and the final else catches
        // 19–23. For example, a 20-character line gets the 979.2 width.
        if (length <= 13) {
            bubblesLayoutLeftLayoutParams.width = resolutionUtil.px2dp2pxWidth(696.96f);
            bubblesLayoutLeftLayoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);
            // Only the short left bubble tightens the text's end margin; the right side keeps the
            // margin from initView.
            contentLeftLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxHeight(57.600002f));
        } else if (length == 24) {
            bubblesLayoutLeftLayoutParams.width = resolutionUtil.px2dp2pxWidth(1077.12f);
            bubblesLayoutLeftLayoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);
        } else if (length > 24) {
            // Long text: wrap at the first space after the 23rd character
            String finalStr = dialogueEntity.getConnect().substring(0, 23);
            // With length 30, this takes characters 23–29; the first 23 characters stay on line
            // one.
            String finalStr1 = dialogueEntity.getConnect().
                    substring(23, length);
            // Only the first space in the tail becomes a line break; later spaces stay as they
            // are.
            String finalStr2 = finalStr1.replaceFirst(" ", "\n");
            // Decides the bubble height: a tail with a space gets the taller two-line height, and
            // a tail without one keeps the single-line height.
            boolean isContailSpace = finalStr1.contains(" ");

            finalStr = finalStr + finalStr2;
            Log.i("MMMMMMM", "finalStr = " + finalStr);
            bubblesLayoutLeftLayoutParams.width = resolutionUtil.px2dp2pxWidth(1180.8f);
            if (isContailSpace) {
                bubblesLayoutLeftLayoutParams.height = resolutionUtil.px2dp2pxHeight(276.48f);
            } else {
                bubblesLayoutLeftLayoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);
            }
            contentLeft.setText(finalStr);

        } else if (length <= 18 && length > 13) {
            bubblesLayoutLeftLayoutParams.width = resolutionUtil.px2dp2pxWidth(864.00006f);
            bubblesLayoutLeftLayoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);
        } else {
            bubblesLayoutLeftLayoutParams.width = resolutionUtil.px2dp2pxWidth(979.2f);
            bubblesLayoutLeftLayoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);

        }

        // Same width rules as the left side, applied to the second entry for the right bubble.
        dialogueEntity1 = (DialogueEntity) dialogueAllEntity.getContentList().get(1);
        headImageRight.setHeadImg(getContext(), dialogueEntity1.getImage(), resolutionUtil.px2dp2pxWidth(184.32f), new CircleCropTransformation());
        contentRight.setText(dialogueEntity1.getConnect());
        int length1 = contentRight.getText().toString().length();
        if (length1 <= 13) {
            bubblesLayoutRightLayoutParams.width = resolutionUtil.px2dp2pxWidth(696.96f);
            bubblesLayoutRightLayoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);
        } else if (length1 == 24) {
            bubblesLayoutRightLayoutParams.width = resolutionUtil.px2dp2pxWidth(1077.12f);
            bubblesLayoutRightLayoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);
        } else if (length1 > 24) {

            String finalStr = dialogueEntity1.getConnect().substring(0, 23);
            String finalStr1 = dialogueEntity1.getConnect().
                    substring(23, length1);
            String finalStr2 = finalStr1.replaceFirst(" ", "\n");
            boolean isContailSpace = finalStr1.contains(" ");

            finalStr = finalStr + finalStr2;
            Log.i("MMMMMMM", "finalStr = " + finalStr);
            bubblesLayoutRightLayoutParams.width = resolutionUtil.px2dp2pxWidth(1180.8f);
            if (isContailSpace) {
                bubblesLayoutRightLayoutParams.height = resolutionUtil.px2dp2pxHeight(276.48f);
            } else {
                bubblesLayoutRightLayoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);
            }
            contentRight.setText(finalStr);
        } else if (length1 <= 18 && length1 > 13) {
            bubblesLayoutRightLayoutParams.width = resolutionUtil.px2dp2pxWidth(864.00006f);
            bubblesLayoutRightLayoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);
        } else {
            bubblesLayoutRightLayoutParams.width = resolutionUtil.px2dp2pxWidth(979.2f);
            bubblesLayoutRightLayoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);
        }
        // The row width follows the longer of the two texts, and ties use the right text. Here,
        // exactly 24 has no own branch and falls to the final else, for example left 24 and right
        // 10 gives 1468.8.
        if (length > length1) {
            if (length <= 13) {
                rootLayoutParams.width = resolutionUtil.px2dp2pxWidth(1180.8f);
            } else if (length > 24) {
                rootLayoutParams.width = resolutionUtil.px2dp2pxWidth(1607.04f);
            } else if (length <= 18 && length > 13) {
                rootLayoutParams.width = resolutionUtil.px2dp2pxWidth(1347.8401f);
            } else {
                rootLayoutParams.width = resolutionUtil.px2dp2pxWidth(1468.8f);

            }
        } else {
            if (length1 <= 13) {
                rootLayoutParams.width = resolutionUtil.px2dp2pxWidth(1180.8f);
            } else if (length1 > 24) {
                rootLayoutParams.width = resolutionUtil.px2dp2pxWidth(1607.04f);
            } else if (length1 <= 18 && length1 > 13) {
                rootLayoutParams.width = resolutionUtil.px2dp2pxWidth(1347.8401f);
            } else {
                rootLayoutParams.width = resolutionUtil.px2dp2pxWidth(1468.8f);

            }
        }
    }

    /**
     * Taps are ignored until setData has filled the matching side.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_layout:
                if (dialogueEntity != null) {
                    // The highlight is applied before playback starts, so the animation runs while
                    // the audio loads and plays.
                    isSelect(TOP_VIDEO);
                    playReadAudio(dialogueEntity.getUrl(), TOP_VIDEO);
                }
                break;
            case R.id.bottom_layout:
                if (dialogueEntity1 != null) {
                    isSelect(BOTTOM_VIDEO);
                    playReadAudio(dialogueEntity1.getUrl(), BOTTOM_VIDEO);
                }
                break;

        }
    }
}
