/*
 * Binds a text paragraph whose content carries inline span markup. parseHtml normalizes the raw
 * string and runs HtmlSpanParser, whose click callbacks send two span classes to topic pages. bind
 * then sets the result on tvContent and enables taps on the spans.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail;

import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import app.binding.ItemArticleDetailTextBinding;

public class TextParagraphHolder extends BindingViewHolder<ItemArticleDetailTextBinding> {
    public TextParagraphHolder(@NonNull ViewGroup parent) {
        super(ItemArticleDetailTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Order matters here. Newlines and <br/> become spaces before whitespace is collapsed, so no
     * line breaks survive. Entities are decoded after that, so an escaped &lt;span&gt; turns into
     * a real tag for the parser. &amp; comes last, so "&amp;lt;" ends as "&lt;", not "<".
     */
    private Spanned parseHtml(String html) {
        String text = html.replace("\n", " ")
                .replace("<br/>", " ")
                .replaceAll("\\s+", " ")
                .trim()
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&amp;", "&");

        // Every span click is logged. "bold_blue_ip" opens an IP topic and "bold_blue_film" opens
        // a film topic, each by the trimmed span text; other classes are only logged.
        HtmlSpanParser parser = new HtmlSpanParser(text, new SpanClickListener() {
            @Override
            public void onSpanClick(String text, String type) {
                String message = "点击了 [" + type + "] 内容: " + text;
                log("---message: " + message);
                if ("bold_blue_ip".equals(type)) {
                    ParentRouter.openIpTopicsByName("", text.trim());
                } else if (TextUtils.equals("bold_blue_film", type)) {
                    ParentRouter.openFilmTopicsByName("", 0, 0, text.trim());
                }
            }
        });

        return parser.parse();
    }

    public void bind(ParagraphContentEntity entity) {
        if (entity == null) return;

        // Uses the same spacer rule as the media item: "small" gives 20dp, and anything else gives
        // 40dp.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.bottomSpace.getLayoutParams();
        if (TextUtils.equals("small", TextUtil.renderString(entity.getMarginBottomClass()))) {
            params.height = getDimenPX(R.dimen.sw_20dp);
        } else {
            params.height = getDimenPX(R.dimen.sw_40dp);
        }

        // The content goes to parseHtml unchanged. The normalizing there removes every line break,
        // so the paragraph renders as one flowing block.
        Spanned spanned = parseHtml(entity.getContent());
        binding.tvContent.setText(spanned);
        // Without LinkMovementMethod, the ClickableSpans set by the parser would not receive taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight color of 0 is fully transparent, so a tapped span shows no selection
        // background.
        binding.tvContent.setHighlightColor(0);

        // Passes the adapter position to the root layout's exposure binding.
        binding.rootLayout.setExposureBindData(getAdapterPosition());
    }

    protected void log(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
