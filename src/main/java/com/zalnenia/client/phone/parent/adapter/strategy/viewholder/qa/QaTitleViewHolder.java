/*
 * Lays out the title row of a question section, fitting the question into at most two lines across
 * tvContentOne and tvContentTwo and putting a subtitle or answer prompt in tvAnswerCount. bind
 * takes one of three paths: empty title, classroom entries whose type is parent_class, and all
 * others. The last two measure the line count first and, above one line, post a runnable that
 * splits the text after the view is laid out. splitIntoTwoLines and findLastNonSymbolIndex keep
 * the second line from starting with punctuation or a symbol. Row taps go to the
 * StrategyItemListener given through setListener and do nothing while it is null.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.qa;

import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.TextViewLinesUtil;

import java.util.List;
import java.util.regex.Pattern;

import app.binding.QaStrategyListBinding;
import app.listener.StrategyItemListener;

public class QaTitleViewHolder extends BindingViewHolder<QaStrategyListBinding> {

    private StrategyHomeEntity itemEntity;
    private ResolutionUtil resolutionUtil;

    //列表项点击回调
    private StrategyItemListener listener;

    public QaTitleViewHolder(@NonNull ViewGroup parent) {
        super(QaStrategyListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    public void bind(StrategyHomeEntity homeEntity,StrategySectionListEntity entity,int position,int needLogin){
        // The title is rendered and then processed before any use; an empty result selects the
        // empty-title path.
        String tempTitle = TextUtil.processText(TextUtil.renderString(entity.getTitle()));
        saveFeedbackLog("---ItemQaViewHolder---tempTitle: "+tempTitle);
        // With no title both content lines are cleared. Classroom rows still show tvContentHide,
        // while other rows hide it and reset tvContentTwo's padding.
        if (TextUtil.isEmpty(tempTitle)){
            if (isClassRoomType(entity)){
                binding.tvContentHide.setVisibility(View.VISIBLE);
                binding.tvExpertAnswersRight.setVisibility(View.GONE);
                binding.tvContentOne.setText("");
            }else {
                binding.tvContentHide.setVisibility(View.GONE);
                binding.tvExpertAnswersRight.setVisibility(View.GONE);
                binding.tvContentOne.setText("");
                binding.tvContentTwo.setPadding(0,0,0,0);
            }
            binding.tvContentTwo.setText("");
            //问题提问或回答
            binding.tvAnswerCount.setText(TextUtil.renderString(entity.getSubTitle()));
        }else {
            if (isClassRoomType(entity)){
                // Classroom titles go first into tvContent, which is measured against the sw_217dp
                // width to choose between one line and a split.
                binding.tvContent.setText(tempTitle);
                binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                saveFeedbackLog("---isClassRoom---");
                int lines = TextViewLinesUtil.getTextViewLines(tempTitle, binding.tvContent,getDimenPX(R.dimen.sw_217dp));
                saveFeedbackLog("---isClassRoom---lines: "+lines);
                // Above one line, the expert-answers label replaces the tvContentHide placeholder,
                // and the actual split waits for the posted runnable.
                if (lines > 1) {//大于1行，设置回占位View Text和专家回答
                    //问题提问或回答
                    binding.tvAnswerCount.setText(TextUtil.renderString(entity.getSubTitle()));
                    binding.tvContentHide.setVisibility(View.GONE);
                    binding.tvExpertAnswersRight.setVisibility(View.VISIBLE);
                    binding.tvContentOne.setText(tempTitle);
                    // Posted so tvContentOne has its measured width and paint when the lines are
                    // computed. The other path measures against the fixed sw_282dp width instead.
                    binding.tvContentOne.post(new Runnable() {
                        @Override
                        public void run() {
                            //行数计算
                            List<String> textLineList = TextViewLinesUtil.calculateTextLines(tempTitle, binding.tvContentOne.getPaint(),
                                    binding.tvContentOne.getWidth(), binding.tvContentOne.getPaddingLeft(), binding.tvContentOne.getPaddingRight());
                            saveFeedbackLog("TextLines--Total lines: " + textLineList.size());

                            // Only the first two computed lines are shown. A single line leaves
                            // tvContentTwo empty with zero padding.
                            if (textLineList.size() > 1) {
                                splitIntoTwoLines(textLineList);
                            } else {
                                binding.tvContentOne.setTextContent(textLineList.get(0));
                                binding.tvContentTwo.setPadding(0,0,0,0);
                                binding.tvContentTwo.setText("");
                            }
                            // tvContent held the title only for measuring, so it is emptied once
                            // the split is on screen.
                            binding.tvContent.setText("");
                        }
                    });
                }else {
                    //小于等于1行，直接设置问题和专家回答
                    binding.tvContentOne.setText(tempTitle);
                    binding.tvContentTwo.setPadding(0,0,0,0);
                    binding.tvContentTwo.setText("");
                    binding.tvContentHide.setVisibility(View.VISIBLE);
                    binding.tvExpertAnswersRight.setVisibility(View.GONE);
                    //问题提问或回答
                    binding.tvAnswerCount.setText(TextUtil.renderString(entity.getSubTitle()));
                }
            }else {
                // Other entries hide both side labels and measure directly in tvContentOne against
                // the sw_282dp width.
                binding.tvContentHide.setVisibility(View.GONE);
                binding.tvExpertAnswersRight.setVisibility(View.GONE);
                binding.tvContent.setText("");
                binding.tvContentOne.setText(tempTitle);
                binding.tvContentOne.setMovementMethod(ScrollingMovementMethod.getInstance());
                saveFeedbackLog("---isUgc--qa---");
                int lines = TextViewLinesUtil.getTextViewLines(tempTitle, binding.tvContentOne,getDimenPX(R.dimen.sw_282dp));
                saveFeedbackLog("---isUgc---lines: "+lines);

                // One line needs no split: tvContentTwo is cleared and its padding reset, so
                // nothing from an earlier bind stays visible.
                if (lines > 1) {
                    binding.tvContentOne.post(new Runnable() {
                        @Override
                        public void run() {
                            //行数计算
                            List<String>  textLineList = TextViewLinesUtil.calculateTextLines(tempTitle, binding.tvContentOne.getPaint(),
                                    getDimenPX(R.dimen.sw_282dp), binding.tvContentOne.getPaddingLeft(),
                                    binding.tvContentOne.getPaddingRight());
                            saveFeedbackLog("TextLines--Total lines: "+textLineList.size());

                            if (textLineList.size() > 1) {
                                splitIntoTwoLines(textLineList);
                            } else {
                                binding.tvContentOne.setTextContent(textLineList.get(0));
                                binding.tvContentTwo.setPadding(0,0,0,0);
                                binding.tvContentTwo.setText("");
                            }
                            binding.tvContent.setText("");
                        }
                    });

                }else {
                    binding.tvContentTwo.setText("");
                    binding.tvContentTwo.setPadding(0,0,0,0);
                }

                //设置回答数
                if (entity.getNum() > 0){
                    // A positive getNum shows the subtitle; a count of zero or below shows the
                    // fixed prompt 我来回答 instead.
                    binding.tvAnswerCount.setText(entity.getSubTitle());
                }else {
                    binding.tvAnswerCount.setText("我来回答");
                }
            }
        }

        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSectionClick(position,homeEntity,entity);
                }
            }
        });
    }

    /**
     * Only an entry whose rendered type equals parent_class exactly counts as a classroom entry.
     */
    private boolean isClassRoomType(StrategySectionListEntity entity){
        return TextUtils.equals("parent_class", TextUtil.renderString(entity.getType()));
    }

    /**
     * Scans from the end and returns the index of the last character that is not punctuation, a
     * symbol or whitespace. It returns -1 when every character is one of those, and also for an
     * empty string. For example, "abc, " gives 2.
     */
    private int findLastNonSymbolIndex(String text) {
        Pattern pattern = Pattern.compile("[\\p{P}\\p{S}\\s]");
        for (int i = text.length() - 1; i >= 0; i--) {
            char currentChar = text.charAt(i);
            if (!pattern.matcher(String.valueOf(currentChar)).matches()) {
                return i;
            }
        }
        return -1; // 未找到非符号的最后一个字符
    }

    /**
     * Expects at least two lines and uses only the first two. When line two starts with
     * punctuation or a symbol, the tail of line one, from its last ordinary character onward,
     * moves to the front of line two. For the lines "abc," and "?de", line one becomes "ab" and
     * line two becomes "c,?de". If line one has no ordinary character, both lines are shown
     * unchanged.
     */
    private  void splitIntoTwoLines(List<String> textLineList) {
        String lineOneStr = textLineList.get(0);
        String lineTwoStr = textLineList.get(1);
        saveFeedbackLog("--handlerContentData--lineOneStr: "+lineOneStr);
        saveFeedbackLog("--handlerContentData--lineTwoStr: "+lineTwoStr);
        // Only the first character of line two decides whether any text is moved.
        boolean isSymbol = Pattern.matches("\\p{P}|\\p{S}", String.valueOf(lineTwoStr.charAt(0)));
        saveFeedbackLog("--TextLines--lineTwoStr--isSymbol:"+isSymbol);
        if (isSymbol){
            int lastCharPosition = findLastNonSymbolIndex(lineOneStr);// 找到最后一个非符号字符的
            saveFeedbackLog("--TextLines--lineOneStr--lastCharPosition:"+lastCharPosition);
            if (lastCharPosition > -1){
                binding.tvContentOne.setTextContent(lineOneStr.substring(0, lastCharPosition));
                // Every two-line result gives tvContentTwo a right padding of sw_5dp; the one-line
                // paths set it back to 0.
                binding.tvContentTwo.setPadding(0,0,getDimenPX(R.dimen.sw_5dp),0);
                binding.tvContentTwo.setTextContent(lineOneStr.substring(lastCharPosition)+lineTwoStr);
            }else {
                binding.tvContentOne.setTextContent(lineOneStr);
                binding.tvContentTwo.setPadding(0,0,getDimenPX(R.dimen.sw_5dp),0);
                binding.tvContentTwo.setTextContent(lineTwoStr);
            }

        }else {
            binding.tvContentOne.setTextContent(lineOneStr);
            binding.tvContentTwo.setPadding(0,0,getDimenPX(R.dimen.sw_5dp),0);
            binding.tvContentTwo.setTextContent(lineTwoStr);
        }
    }

    /**
     * Writes through FeedBackUtil.getInstance with the application context, in the same way as
     * QaAnswerViewHolder.
     */
    protected void saveFeedbackLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }


    /**
     * Must be called for row taps to reach anyone; the click handler reads the field at tap time.
     */
    public void setListener(StrategyItemListener listener) {
        this.listener = listener;
    }

}
