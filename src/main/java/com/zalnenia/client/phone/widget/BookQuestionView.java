/*
 * Shows a quiz page built in code over a full-size background: a question image, four answer image
 * slots and a logo, all decoded from files under the directory given to setPath(). setPath() and
 * setData() must be called before anything is drawn. setData() renders the question at the current
 * index. A click on an answer slot logs an analytics event and opens either a tip dialog or, for a
 * correct answer to the last question, a completion dialog. Confirming a tip dialog with
 * isNextPage advances questionIndex and renders the next question while one remains. Both dialogs
 * require the context to be an Activity.
 */
package com.zalnenia.client.phone.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.BookQuestionEntity;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.widget.dialog.BookQuestionCompleteFrameDialog;
import com.zalnenia.client.phone.widget.dialog.BookQuestionFrameDialog;
import com.zalnenia.library.utils.ResolutionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BookQuestionView extends FrameLayout implements View.OnClickListener {

    private ImageView bgImageView;

    private ImageView questionImageView;

    /**
     * Single params object for the question image. setAnswerImage() resizes it to each decoded
     * bitmap and reapplies it.
     */
    private LinearLayout.LayoutParams questionImageViewParams;

    /**
     * Ends up holding only the last of the four slots built in initView(); the slots themselves
     * are reached through viewList.
     */
    private ImageView answerImageView;

    private LinearLayout.LayoutParams answerImageViewParams;

    private ImageView logoImageView;

    private LinearLayout.LayoutParams logoImageViewParams;

    /**
     * The four answer ImageViews in order. A slot's index here equals both its view id and its
     * answer index.
     */
    private List<View> viewList = new ArrayList<>();

    private BookQuestionEntity bookQuestionEntity;

    private String path;

    /**
     * Zero-based index of the question on screen. It only ever grows, through the dialog listener,
     * and setData() does not reset it.
     */
    private int questionIndex;

    /**
     * Answer count of the last non-empty entity passed to setData(), used to detect the final
     * question.
     */
    private int questionSize;

    private int ipId;

    private String bookId;

    private ResolutionUtil resolutionUtil;

    public BookQuestionView(Context context) {
        super(context);
        initView();
    }

    public BookQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookQuestionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Builds a fixed tree. The background fills the frame, and a horizontally centred column holds
     * the question image. Below it sits a row with the answer column on the left and the logo on
     * the right. Margins are scaled by ResolutionUtil, and sizes stay wrap-content until images
     * load.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bgImageView = new ImageView(getContext());
        FrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bgImageView.setLayoutParams(bgParams);
        addView(bgImageView);

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        linearLayout.setLayoutParams(layoutParams);
        addView(linearLayout);

        questionImageView = new ImageView(getContext());
        questionImageViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        questionImageViewParams.topMargin = resolutionUtil.px2dp2pxHeight(100);
        questionImageView.setLayoutParams(questionImageViewParams);
        linearLayout.addView(questionImageView);

        LinearLayout linearLayout1 = new LinearLayout(getContext());
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.topMargin = resolutionUtil.px2dp2pxHeight(50);
        linearLayout1.setLayoutParams(params1);
        linearLayout.addView(linearLayout1);

        LinearLayout linearLayout2 = new LinearLayout(getContext());
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout2.setLayoutParams(params2);
        linearLayout1.addView(linearLayout2);

        // Each slot gets id i, so onClick() can map the clicked view back to answer i.
        for (int i = 0; i < 4; i++) {
            answerImageView = new ImageView(getContext());
            answerImageView.setOnClickListener(this);
            answerImageView.setId(i);
            answerImageViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            answerImageViewParams.topMargin = resolutionUtil.px2dp2pxHeight(50);
            answerImageView.setLayoutParams(answerImageViewParams);
            linearLayout2.addView(answerImageView);

            viewList.add(answerImageView);
        }

        logoImageView = new ImageView(getContext());
        logoImageViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        logoImageViewParams.leftMargin = resolutionUtil.px2dp2pxWidth(100);
        logoImageViewParams.topMargin = resolutionUtil.px2dp2pxHeight(70);
        logoImageView.setLayoutParams(logoImageViewParams);
        linearLayout1.addView(logoImageView);

    }


    /**
     * 设置答题界面数据*/
    public void setData(BookQuestionEntity entity) {
        bookQuestionEntity = entity;
        // A null or empty entity is still stored, but nothing is drawn and questionSize keeps its
        // old value.
        if (entity == null || entity.getData().size() == 0) {
            return;
        }
        questionSize = entity.getData().size();
        // Renders the question at questionIndex, which is 0 unless earlier questions were already
        // advanced past.
        setAnswerImage(questionIndex);
    }

    /**
     * 设置问题/选项/logo的图片*/
    private void setAnswerImage(int index) {
        String bgImagePath = path + File.separator + "/bg.png";
        if (new File(bgImagePath).exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(bgImagePath);
            bgImageView.setImageBitmap(bitmap);
        }

        String questionImagePath = path + "/question" + String.valueOf(index+1) + File.separator + bookQuestionEntity.getData().get(index).getQuestion();
        if (new File(questionImagePath).exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(questionImagePath);
            // Images are shown at 1.44 times their pixel size, passed through px2dp2pxWidth. Both
            // height and width use the width-based conversion.
            questionImageViewParams.height = resolutionUtil.px2dp2pxWidth(bitmap.getHeight() * 1.44F);
            questionImageViewParams.width = resolutionUtil.px2dp2pxWidth(bitmap.getWidth() * 1.44F);
            questionImageView.setLayoutParams(questionImageViewParams);
            questionImageView.setImageBitmap(bitmap);
        }

        String logoImagePath = path + "/question" + String.valueOf(index+1) + File.separator + bookQuestionEntity.getData().get(index).getLogo();
        if (new File(logoImagePath).exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(logoImagePath);
            logoImageViewParams.height = resolutionUtil.px2dp2pxWidth(bitmap.getHeight() * 1.44F);
            logoImageViewParams.width = resolutionUtil.px2dp2pxWidth(bitmap.getWidth() * 1.44F);
            logoImageView.setLayoutParams(logoImageViewParams);
            logoImageView.setImageBitmap(bitmap);
        }

        int viewSize = bookQuestionEntity.getData().get(index).getAnswers().size();
        // Slots beyond the answer count are hidden with GONE. For example, two answers show slots
        // 0 and 1 and collapse slots 2 and 3.
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setVisibility(i < viewSize ? View.VISIBLE : View.GONE);
        }
        if (viewSize == 0) {
            return;
        }
        for (int i = 0; i < viewSize; i++) {
            String path1 = path + "/question" + String.valueOf(index+1) + File.separator + bookQuestionEntity.getData().get(index).getAnswers().get(i).getImg();
            if (new File(path1).exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(path1);
                // The slot's existing params from initView() are reused, so its top margin
                // survives the resize.
                LinearLayout.LayoutParams slotParams = (LinearLayout.LayoutParams) viewList.get(i).getLayoutParams();
                slotParams.height = resolutionUtil.px2dp2pxWidth(bitmap.getHeight() * 1.44F);
                slotParams.width = resolutionUtil.px2dp2pxWidth(bitmap.getWidth() * 1.44F);
                viewList.get(i).setLayoutParams(slotParams);
                ((ImageView) viewList.get(i)).setImageBitmap(bitmap);
            }
        }

    }
    /**
     * Handed to each completion dialog; it stays null until setOnCompleteListener() is called.
     */
    private BookQuestionCompleteFrameDialog.OnDialogListener comListener;

    public void setOnCompleteListener(BookQuestionCompleteFrameDialog.OnDialogListener listener){
        this.comListener = listener;
    }
    private void showCompleteView(String tipContent){
        new BookQuestionCompleteFrameDialog(getContext(),tipContent,comListener).show(((Activity) getContext()).getFragmentManager(), "bookCompleteFragmentManager");
    }

    /**
     * Shared by every tip dialog. A confirm without isNextPage leaves the same question on screen.
     */
    BookQuestionFrameDialog.OnDialogListener listener = new BookQuestionFrameDialog.OnDialogListener() {
        @Override
        public void onConfirm(boolean isNextPage) {
            if (!isNextPage){
                return;
            }
            questionIndex++;
            // Once questionIndex reaches questionSize, nothing is redrawn and the last question
            // stays visible.
            if (questionIndex < questionSize) {
                setAnswerImage(questionIndex);// 显示下一题
            }
        }
    };

    /**
     * position is the clicked slot's id, which is the answer index within the current question.
     */
    private void showDialog(int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ip_id", String.valueOf(ipId));
        map.put("book_id", bookId);
        // The option event is logged on every click, before the answer is judged.
        UmengEventUtil.onEventWithParams(getContext(), "U8_option", map);
        BookQuestionEntity.Question.Answer answer = bookQuestionEntity.getData().get(questionIndex).getAnswers().get(position);
        // Only a correct answer on the final question opens the completion dialog. Every other
        // answer opens the tip dialog with that answer's tip image, tip text and correctness.
        if (questionIndex == questionSize-1 && answer.isCorrect()) {
            showCompleteView(answer.getTip());
            return;
        }
        String path1 = path + "/question" + String.valueOf(questionIndex+1) + File.separator + answer.getTipImg();
        BookQuestionFrameDialog dialog = new BookQuestionFrameDialog(getContext(), path1,answer.getTip(),answer.isCorrect(),listener);
        dialog.show((Activity.class.cast(getContext())).getFragmentManager(), "bookFragmentManager");
    }

    @Override
    public void onClick(View v) {
        // Only the answer slots register this listener, and each slot's id is its answer index.
        if (v instanceof ImageView) {
            showDialog(v.getId());
        }
    }

    public void setParams(int ipId, String bookId) {
        this.ipId = ipId;
        this.bookId = bookId;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
