/*
 * Shows a full-screen notice that the plan for a level has been generated. It carries the level in
 * the title, a vocabulary figure, a FourLevelView set to level and stage, and a check button
 * tinted in the level's colour. newInstance stores level, stage and word in both fields and
 * arguments, and onCreateDialog reloads them and falls back to the host activity for context, so a
 * recreated dialog shows the same content. Views are bound, then sized in initView, then filled in
 * initData, which also plays a clip. The check button dismisses and calls the CheckListener, while
 * tapping the backdrop or outside only dismisses.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.Objects;

/**
 * Level 启蒙计划已生成后的查看提示弹框
 **/
public class GrowthMapLevelPlanCheckHintDialog extends SafeDialogFragment {

    /**
     * Set by newInstance; after recreation context is the host activity and the rest comes from
     * the arguments. The listener is set separately through setOnDialogListener.
     */
    private Context context;
    private CheckListener checkPlanListener;
    /**
     * level drives the title text, the word colour, the button tint and the level view; stage is
     * passed only to the level view.
     */
    private int level, stage;
    /**
     * Vocabulary figure shown between the two labels, formatted through TextUtil.renderString.
     */
    private String word;

    private ResolutionUtil resolution;

    @BindView(R.id.relateRootView)
    RelativeLayout relateRootView;
    @BindView(R.id.relateBottom)
    RelativeLayout relateBottom;
    @BindView(R.id.tvHintTitle)
    TypefaceTextView tvHintTitle;
    @BindView(R.id.lineaContentOne)
    LinearLayout lineaContentOne;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.wordText)
    TypefaceTextView wordText;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.fourLevelView)
    FourLevelView fourLevelView;
    @BindView(R.id.tvToCheck)
    TextView tvToCheck;

    private void initData() {
        // For level 2 the title reads "叮！Level 2 启蒙计划已自动生成", saying the Level 2 plan was generated
        // automatically.
        tvHintTitle.setText("叮！Level ".concat(String.valueOf(level)).concat(" 启蒙计划已自动生成"));

        // The three texts form one line, for example "剑桥听力词汇水平约  1200  词", an estimated Cambridge
        // listening vocabulary; the double spaces pad the figure.
        title1.setText("剑桥听力词汇水平约  ");
        wordText.setText(TextUtil.renderString(word));
        title2.setText("  词");

        tvToCheck.setText("立即查看");

        // Both trailing flags are passed as false.
        fourLevelView.updatePhase(level, stage, false, false);

        playAudio("growth_audio_38-5.mp3");
    }

    private void initView() {
        // onCreateDialog fills context before this runs, so the only skip is a destroyed host
        // activity. That skip also leaves both click listeners unset.
        if (context != null) {
            if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                    && ((Activity) context).isDestroyed()) {
                return;
            }

            RelativeLayout.LayoutParams relateBottomParams = (RelativeLayout.LayoutParams) relateBottom.getLayoutParams();
            // Sizes go through resolution's helpers, and the casts assume each view's parent is a
            // RelativeLayout.
            relateBottomParams.height = resolution.px2dp2pxHeightNew(364);

            RelativeLayout.LayoutParams tvHintTitleParams = (RelativeLayout.LayoutParams) tvHintTitle.getLayoutParams();
            tvHintTitleParams.topMargin = resolution.px2dp2pxHeightNew(26);
            tvHintTitle.setTextSize(resolution.px2sp2pxNew(18));

            RelativeLayout.LayoutParams lineaContentOneParams = (RelativeLayout.LayoutParams) lineaContentOne.getLayoutParams();
            lineaContentOneParams.topMargin = resolution.px2dp2pxHeightNew(30);
            lineaContentOneParams.height = resolution.px2dp2pxHeightNew(20);

            title1.setTextSize(resolution.px2sp2pxNew(14));
            wordText.setTextSize(resolution.px2sp2pxNew(14));
            // The figure takes the level's colour so it matches the tinted button.
            wordText.setTextColor(ContextCompat.getColor(context, GrowthPlanUtil.getLevelColorRes(level)));
            title2.setTextSize(resolution.px2sp2pxNew(14));

            RelativeLayout.LayoutParams fourLevelViewParams = (RelativeLayout.LayoutParams) fourLevelView.getLayoutParams();
            fourLevelViewParams.bottomMargin = resolution.px2dp2pxHeightNew(50);
            fourLevelViewParams.leftMargin = fourLevelViewParams.rightMargin = resolution.px2dp2pxWidthNew(20);

            RelativeLayout.LayoutParams tvToCheckParams = (RelativeLayout.LayoutParams) tvToCheck.getLayoutParams();
            tvToCheckParams.width = resolution.px2dp2pxWidthNew(335);
            tvToCheckParams.height = resolution.px2dp2pxHeightNew(44);
            tvToCheckParams.bottomMargin = resolution.px2dp2pxHeightNew(32);
            tvToCheck.setTextSize(resolution.px2sp2pxNew(14));
            // The rounded background is recoloured for the level. Color.parseColor throws
            // IllegalArgumentException if the level's colour string is not a valid colour.
            tvToCheck.setBackground(tintDrawable(
                    Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.corners_bg_12_8ad850)),
                    Color.parseColor(TodayRecommendUtil.getLevelColor(level))));


            tvToCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing first pauses the clip before the host handles the confirm.
                    dismiss();
                    if (checkPlanListener != null) {
                        checkPlanListener.onConfirm();
                    }
                }
            });

            // A tap on the root closes without confirming, like a touch outside.
            relateRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Arguments mirror the fields so the values survive recreation; context and listener are not
     * stored there.
     */
    public static GrowthMapLevelPlanCheckHintDialog newInstance(Context context, int level, int stage, String word) {
        GrowthMapLevelPlanCheckHintDialog mapLevelPlanCheckHintDialog = new GrowthMapLevelPlanCheckHintDialog();
        mapLevelPlanCheckHintDialog.context = context;
        mapLevelPlanCheckHintDialog.level = level;
        mapLevelPlanCheckHintDialog.stage = stage;
        mapLevelPlanCheckHintDialog.word = word;
        Bundle args = new Bundle();
        args.putInt("level", level);
        args.putInt("stage", stage);
        args.putString("word", word);
        mapLevelPlanCheckHintDialog.setArguments(args);
        return mapLevelPlanCheckHintDialog;
    }

    private void playAudio(String fileName) {
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(),
                false, fileName, null);
    }

    /**
     * Wrapping lets the tint apply on older platform versions too, so callers must use the
     * returned drawable in place of the one passed in.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    @Override
    public void dismiss() {
        // Stops the clip started in initData on every path that goes through dismiss.
        MediaPlayerUtil2.getInstance().pause();
        super.dismiss();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View localView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_growth_level_plan_check_hint, null);
        Dialog localDialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        localDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        localDialog.setContentView(localView);
        // Touching outside closes the dialog, but Back and Escape are blocked by the key listener
        // below.
        localDialog.setCanceledOnTouchOutside(true);
        localDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //拦截返回键和ESC键，弹框不关闭
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    // Only key-up is consumed, which is when the dialog reacts to these keys.
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                        return true;
                    }
                }
                return false;
            }
        });

        ScreenUtils.enableDisplayCutout(localDialog.getWindow());

        // After recreation this field is empty, so the host activity stands in.
        if (context == null) {
            context = requireActivity();
        }
        Bundle args = getArguments();
        if (args != null) {
            // Each read defaults to the current field, so a missing key keeps the newInstance
            // value. For example, newInstance(ctx, 2, 1, "800") stores 2, 1 and "800". A recreated
            // instance starts at 0, 0 and null and gets them back here.
            level = args.getInt("level", level);
            stage = args.getInt("stage", stage);
            word = args.getString("word", word);
        }

        // 初始化(ResolutionUtil)
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // -1 is MATCH_PARENT for both width and height.
        Objects.requireNonNull(localDialog.getWindow()).setLayout(-1, -1);

        // Binding must come before initView and initData, and resolution above must be set before
        // initView.
        ButterKnife.bind(this, localView);
        initView();
        // Tablets show the content at 80% scale.
        if (SysUtil.isPad(requireActivity())) {
            localView.setScaleX(0.8f);
            localView.setScaleY(0.8f);
        }
        initData();
        return localDialog;
    }

    /**
     * Passing null leaves the check button only dismissing. A recreated dialog has no listener
     * until this is called again.
     */
    public void setOnDialogListener(CheckListener listener) {
        checkPlanListener = listener;
    }

    /**
     * Called only from the check button, after dismiss.
     */
    public interface CheckListener {
        void onConfirm();
    }
}
