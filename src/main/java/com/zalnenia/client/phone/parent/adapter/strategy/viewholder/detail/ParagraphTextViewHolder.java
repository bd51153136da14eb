/*
 * Renders one article paragraph as a numbered title image plus tappable styled text. bind picks
 * the image from the paragraph position and cleans the raw content: it drops literal <br/> tags,
 * collapses newline runs and trims. buildSpannedText then decodes HTML entities and passes the
 * text to HtmlSpanParser. The parser's callback logs each tap and routes two span types to topic
 * pages by name.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail;

import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.ItemArticleDetailTopBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

public class ParagraphTextViewHolder extends BindingViewHolder<ItemArticleDetailTopBinding> {

    public ParagraphTextViewHolder(@NonNull ViewGroup parent) {
        super(ItemArticleDetailTopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * 构建带点击效果的文本
     */
    private Spanned buildSpannedText(String text) {
        // 还原 HTML 实体
        String htmlText = text
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&amp;", "&");
        // Entities are decoded with &amp; last, so "&amp;lt;" becomes the literal text "&lt;"
        // rather than "<".
        HtmlSpanParser parser = new HtmlSpanParser(htmlText, (content, type) -> {
            // The parser reports each tapped span as its text plus a type label. Only the two
            // types below navigate; any other type is only logged. Both comparisons are null-safe,
            // so a null type is logged and ignored.
            String message = "点击了 [" + type + "] 内容: " + content;
            saveLog("---message: " + message);
            if("bold_blue_ip".equals(type)){
                // The span text is trimmed first, so " Foo " and "Foo" open the same topic.
                ParentRouter.openIpTopicsByName("", content.trim());
            }else if(TextUtils.equals("bold_blue_film", type)){
                // The film route gets an empty first argument and two zeros, so the trimmed name
                // is its only key.
                ParentRouter.openFilmTopicsByName("",0, 0, content.trim());
            }

        });
        return parser.parse();
    }

    /**
     * A null entity leaves the views untouched, so a recycled holder keeps the previous row's
     * content.
     */
    public void bind(ParagraphContentEntity entity) {
        if (entity == null) {
            return;
        }

        // Positions 0 to 14 pick a title image; see getTitleImageRes for other values.
        binding.ivPosition.setImageResource(getTitleImageRes(entity.getParagraphPosition()));

        String contentString = TextUtil.renderString(entity.getContent());
        // Only the exact form <br/> is removed; <br> or <br /> stay. This runs before entity
        // decoding, so an encoded &lt;br/&gt; survives here and becomes a real <br/> later.
        // Example: "a<br/>\n\n\nb" becomes "a\n\n\nb", then "a\nb".
        String cleaned = contentString.replace("<br/>", "")
                .replaceAll("\n+", "\n"); // 连续多个换行合并成一个换行

        String trimmedContent = cleaned.trim();
        Spanned s = buildSpannedText(trimmedContent);
        binding.tvTopTitle.setText(s);
        binding.tvTopTitle.setMovementMethod(LinkMovementMethod.getInstance()); // 使可点击的文字响应点击
        binding.tvTopTitle.setHighlightColor(Color.TRANSPARENT); // 去除点击时的背景色

        // The adapter position is read once at bind time and passed by value.
        binding.container.setExposureBindData(getAdapterPosition());
    }

    protected void saveLog(String message) {
       FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    /**
     * Maps a zero-based position to its title drawable; for example, 3 gives title_four. Negatives
     * and anything above 14 return 0, which is not a drawable id.
     */
    private int getTitleImageRes(int position) {

        switch (position) {
            case 0:
                return R.drawable.title_one;
            case 1:
                return R.drawable.title_two;
            case 2:
                return R.drawable.title_three;
            case 3:
                return R.drawable.title_four;
            case 4:
                return R.drawable.title_five;
            case 5:
                return R.drawable.title_six;
            case 6:
                return R.drawable.title_seven;
            case 7:
                return R.drawable.title_eight;
            case 8:
                return R.drawable.title_nine;
            case 9:
                return R.drawable.title_ten;
            case 10:
                return R.drawable.title_eleven;
            case 11:
                return R.drawable.title_twelve;
            case 12:
                return R.drawable.title_thirteen;
            case 13:
                return R.drawable.title_fourteen;
            case 14:
                return R.drawable.title_fifteen;
            default:
                return 0;
        }
    }
}
