/*
 * Shows a full-screen dialog about one course: its subtitle, a heading with the number of core
 * words, the words in a wrapping flex list, and a heading with the number of core sentences
 * followed by the sentences, one per line. getInstance stores the context and course bean in
 * fields. When the view is created, ButterKnife binds the layout's views. initView then sizes and
 * styles them through ResolutionUtil and installs the flex layout manager, and initData fills the
 * text and the word adapter from the bean. The close icon dismisses the dialog, and every dismiss
 * is passed on to an optional external listener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WordFlexLayoutAdapter;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.ClickSpanTextView;
import com.zalnenia.library.bean.jallevel.home.ClassVOsBean;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 课程介绍
 */
public class JalleVelCourseIntroduceDialog extends BaseDialogV2Fragment {
    /**
     * Outer container sized in initView; its params are cast to FrameLayout params, so its parent
     * in the layout must be a FrameLayout.
     */
    @BindView(R.id.linea_contain)
    LinearLayout mLineaContain;
    /**
     * Inner panel whose margins and equal four-side padding are set in initView.
     */
    @BindView(R.id.linea_content)
    LinearLayout mLineaContent;
    @BindView(R.id.tvCourseName)
    TextView tvCourseName;
    @BindView(R.id.tvWeekWord)
    ClickSpanTextView tvWeekWord;
    /**
     * Gets a flexbox layout manager in initWordRecyclerView and the word adapter in initData.
     */
    @BindView(R.id.wordRecyclerView)
    RecyclerView wordRecyclerView;
    @BindView(R.id.tvWeekSentence)
    ClickSpanTextView tvWeekSentence;
    @BindView(R.id.tvSentenceContent)
    TextView tvSentenceContent;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    private Context mContext;
    private OnDialogListener onDialogListener;
    /**
     * Course shown by the dialog; it is set only through getInstance.
     */
    private ClassVOsBean entity;

    /**
     * Puts the context and course straight into fields, so this factory, not the bare constructor,
     * must be used for the views to have data.
     */
    public static JalleVelCourseIntroduceDialog getInstance(Context mContext, ClassVOsBean entity) {
        JalleVelCourseIntroduceDialog introduceDialog = new JalleVelCourseIntroduceDialog();
        introduceDialog.mContext = mContext;
        introduceDialog.entity = entity;
        return introduceDialog;
    }

    /**
     * 处理内容
     *
     * @param list 数据
     * @return 处理后的内容数据
     */
    private String getSentenceContent(List<String> list) {
        if (list != null && list.size() > 0) {
            int size = list.size();
            if (size > 1) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    if (i != size - 1) {
                        builder.append(list.get(i).concat("\n"));
                    } else {
                        builder.append(list.get(i));
                    }
                }
                return builder.toString();
            } else {
                return list.get(0);
            }
        } else {
            return "";
        }
    }

    /**
     * 处理内容
     *
     * @param list 数据
     * @return 处理后的内容数据
     */
    private List<String> getWordContent(List<String> list) {
        // Adds the enumeration comma 、 to every word except the last. Example: ["cat", "dog",
        // "egg"] becomes ["cat、", "dog、", "egg"]; each word stays a separate flex item, so
        // wrapping can break between words.
        if (list != null && list.size() > 0) {
            int size = list.size();
            if (size > 1) {
                List<String> itemList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    String wordName = list.get(i);
                    if (i != size - 1) {
                        itemList.add(wordName.concat("、"));
                    } else {
                        itemList.add(wordName);
                    }
                }
                return itemList;
            } else {
                // With one word the caller's own list is returned, not a new list.
                return list;
            }
        } else {
            // Null or empty input returns null rather than an empty list, and initData passes that
            // null to WordFlexLayoutAdapter.
            return null;
        }
    }

    /**
     * Does nothing when the bean is null. It must run after binding and after initView has given
     * the RecyclerView its layout manager.
     */
    private void initData() {
        if (entity != null) {
            // Counts fall back to 0 for a null list, so a course with no sentences shows "本周核心句型
            // (0个)".
            int wordSize = entity.getWords() != null ? entity.getWords().size() : 0;
            int sentenceSize = entity.getSentences() != null ? entity.getSentences().size() : 0;
            String weekWord = "本周核心词汇";
            String appendWordSize = " (" + wordSize + "个)";
            weekWord = weekWord.concat(appendWordSize);
            String weekSentence = "本周核心句型";
            String appendSentenceSize = " (" + sentenceSize + "个)";
            weekSentence = weekSentence.concat(appendSentenceSize);

            // The range 0 to 6 spans exactly the six characters of the heading, leaving the
            // appended " (n个)" count outside it.
            tvWeekWord.setContent(weekWord, ContextCompat.getColor(ZalneNiaApplication.getInstance(), R.color.color_494446), 0, 6, null);
            tvWeekSentence.setContent(weekSentence, ContextCompat.getColor(ZalneNiaApplication.getInstance(), R.color.color_494446), 0, 6, null);

            List<String> words = getWordContent(entity.getWords());
            String sentences = getSentenceContent(entity.getSentences());

            WordFlexLayoutAdapter wordFlexAdapter = new WordFlexLayoutAdapter(mContext, words);
            wordRecyclerView.setAdapter(wordFlexAdapter);
            tvSentenceContent.setText(sentences);
        }
    }

    /**
     * Converts fixed design values to sizes, margins, padding and text sizes, using width-based
     * conversion for horizontal values and height-based conversion for vertical ones. Each params
     * cast assumes the parent type in the layout file. The params are changed in place before the
     * root view is returned, so no setLayoutParams call is needed.
     */
    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        FrameLayout.LayoutParams containParams = (FrameLayout.LayoutParams) mLineaContain.getLayoutParams();
        containParams.width = resolutionUtil.px2dp2pxWidth(610.56f);
        containParams.height = resolutionUtil.px2dp2pxHeight(725.76f);

        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) mLineaContent.getLayoutParams();
        contentParams.leftMargin = resolutionUtil.px2dp2pxWidth(31.68f);
        contentParams.rightMargin = resolutionUtil.px2dp2pxWidth(31.68f);
        contentParams.topMargin = resolutionUtil.px2dp2pxHeight(31.68f);
        contentParams.bottomMargin = resolutionUtil.px2dp2pxHeight(31.68f);
        // One width-based value is used for all four sides, so the insets stay equal.
        int padding = resolutionUtil.px2dp2pxWidth(57.600002f);
        mLineaContent.setPadding(padding, padding, padding, padding);

        tvCourseName.setTextSize(resolutionUtil.px2sp2px(43.2f));
        // Reads the bean with no null check, so getInstance must have been given a non-null
        // course.
        String subTitle = entity.getSubTitle();
        tvCourseName.setText(TextUtil.renderString(subTitle));

        LinearLayout.LayoutParams wordParams = (LinearLayout.LayoutParams) tvWeekWord.getLayoutParams();
        wordParams.topMargin = resolutionUtil.px2dp2pxHeight(37.440002f);
        tvWeekWord.setTextSize(resolutionUtil.px2sp2px(34.56f));

        LinearLayout.LayoutParams wordContentParams = (LinearLayout.LayoutParams) wordRecyclerView.getLayoutParams();
        wordContentParams.topMargin = resolutionUtil.px2dp2pxHeight(14.400001f);
        // Sets the layout manager here, before initData attaches the adapter.
        initWordRecyclerView();

        LinearLayout.LayoutParams sentenceParams = (LinearLayout.LayoutParams) tvWeekSentence.getLayoutParams();
        sentenceParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);
        tvWeekSentence.setTextSize(resolutionUtil.px2sp2px(34.56f));

        LinearLayout.LayoutParams sentenceContentParams = (LinearLayout.LayoutParams) tvSentenceContent.getLayoutParams();
        sentenceContentParams.topMargin = resolutionUtil.px2dp2pxHeight(14.400001f);
        tvSentenceContent.setTextSize(resolutionUtil.px2sp2px(40.32f));
        tvSentenceContent.setLineSpacing(resolutionUtil.px2dp2pxHeight(17.28f), 1f);

        //关闭
        FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams) ivClose.getLayoutParams();
        // Width and height come from the same width-based conversion, so the close icon stays
        // square.
        closeParams.width = resolutionUtil.px2dp2pxWidth(57.600002f);
        closeParams.height = resolutionUtil.px2dp2pxWidth(57.600002f);
        closeParams.topMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        closeParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * 单词列表RecyclerView
     */
    private void initWordRecyclerView() {
        // Words flow left to right, wrap onto new rows and pack at the row start, so items of any
        // length fill the width without a fixed column count.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        //设置主轴排列方式
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        wordRecyclerView.setLayoutManager(flexboxLayoutManager);
        // Nested scrolling and focus are turned off so the list does not take them from the
        // surrounding content.
        wordRecyclerView.setNestedScrollingEnabled(false);
        wordRecyclerView.setFocusable(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies this style when it creates the dialog, so it has to be set in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Drops the title area and stretches the window to full width and height with no decor
        // padding, so the inflated layout fills the screen.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        Objects.requireNonNull(window).getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        // Outside touches do not dismiss; the close icon wired in initView calls dismiss.
        getDialog().setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(Objects.requireNonNull(getDialog().getWindow()));
        // Inflates with no parent, then binds, sizes and fills the views in that order: both init
        // methods need the bound fields, and initData needs initView's layout manager.
        View rootView = inflater.inflate(R.layout.dialog_en_box_course_introduce, null);
        ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView;
    }

    /**
     * 确认回调
     */
    public interface OnDialogListener {
        void onConfirm();
    }

    private DialogInterface.OnDismissListener OnDismissListener;

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs the fragment's own dismiss handling first, then notifies the external listener if
        // one was set.
        super.onDismiss(dialog);
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        OnDismissListener = listener;
    }

}
