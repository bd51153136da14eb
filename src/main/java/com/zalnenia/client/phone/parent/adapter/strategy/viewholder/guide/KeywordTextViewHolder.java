/*
 * Shows a text paragraph in which SpanLinkBuilder marks keywords as blue tappable links. A tap
 * hands back the span id and the keyword text. The number after "ip_" is pulled from the span id
 * and used to open that IP topic page. Both the tap and the parsed number are written to the
 * feedback log.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.guide;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.GuideDetailTextItemBinding;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.strategy.guide.SpanLinkBuilder;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.bean.parent.strategy_publish.PublishContentEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支持关键词点击的文本ViewHolder
 */
public class KeywordTextViewHolder extends BindingViewHolder<GuideDetailTextItemBinding> {

    public KeywordTextViewHolder(@NonNull ViewGroup parent) {
        super(GuideDetailTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Extracts the first run of digits that follows "ip_" anywhere in the id, so "kw_ip_42_x"
     * gives 42. No match gives 0, for example "ip_" with no digits. A number too large for int,
     * such as "ip_99999999999", also gives 0, because parseInt throws and the exception is caught.
     */
    private int parseKeywordId(String spanId) {
        // 正则表达式：匹配字符串中 "ip_" 后面的数字
        String regex = "ip_(\\d+)";

        // 编译正则表达式
        Pattern pattern = Pattern.compile(regex);

        // 创建匹配器
        Matcher matcher = pattern.matcher(spanId);

        // 查找匹配项
        if (matcher.find()) {
            // 返回第一个捕获组的内容（即数字部分）
            String numberStr = matcher.group(1);
            saveLog("---numberStr: " + numberStr);
            try {
                return Integer.parseInt(numberStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // 没有匹配项或解析失败时返回 0
        return 0;
    }

    public void bind(ParagraphContentEntity entity) {
        if (entity == null) {
            return;
        }

        PublishContentEntity content = entity.getContentEntity();
        // A null content entity skips binding, so a recycled holder keeps its previous text.
        if (content == null) {
            return;
        }
        String text = TextUtil.renderString(content.getContent());
        saveLog("---content: " + text);
        // 使用链接构建器生成可点击文本
        SpannableString spannableString = SpanLinkBuilder.buildLinkedText(
                itemView.getContext(),
                text,
                Color.BLUE,
                new SpanLinkBuilder.OnSpanClickListener() {
                    @Override
                    public void onSpanClick(String spanId, String content) {
                        // Here content is the tapped keyword text, shadowing the outer content
                        // entity. If spanId carries no "ip_" number, the topic page is opened with
                        // id 0.
                        String message = "点击了关键词: " + content + ", ID: " + spanId;
                        saveLog("---onKeywordClick--message: " + message);
                        //跳转
                        ParentRouter.openIpTopics("", parseKeywordId(spanId), 0);
                    }
                }
        );

        binding.contentText.setText(spannableString);
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance()); // 使可点击的文字响应点击
        binding.contentText.setHighlightColor(Color.TRANSPARENT); // 去除点击时的背景色

        binding.container.setExposureBindData(getAdapterPosition());
    }

    protected void saveLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }
}
