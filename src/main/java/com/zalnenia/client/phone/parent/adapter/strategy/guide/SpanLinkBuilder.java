/*
 * Turns text with embedded span tags into a SpannableString whose span bodies are coloured and
 * clickable. buildLinkedText runs a SAX parse that builds the plain text and notes each span's
 * character range in it. It then passes the plain text through EmojiTextUtils and puts a colour
 * span and a ClickableSpan on every range that fits. A click reports the span's data-id and inner
 * text to the listener.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.guide;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SpanLinkBuilder {

    public interface OnSpanClickListener {
        void onSpanClick(String dataId, String text);
    }

    /**
     * start and end are offsets into the tag-free text, with end exclusive. text is the span's
     * inner text as collected by the parser.
     */
    public static class SpanInfo {
        int start;
        int end;
        String dataId;
        String text;
    }


    public static SpannableString buildLinkedText(Context context, String rawXmlLikeText,
                                                  int linkColor, OnSpanClickListener clickListener) {
        // Wrapping the input in one root element lets SAX accept text with several tags or none.
        // For example, "a<span data-id=\"7\">bc</span>d" becomes "abcd" with a span from 1 to 3
        // and text "bc".
        String xmlText = "<root>" + rawXmlLikeText + "</root>";
        List<SpanInfo> spans = new ArrayList<>();
        final StringBuilder plainText = new StringBuilder();

        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            parser.parse(new InputSource(new StringReader(xmlText)), new DefaultHandler() {
                private boolean inSpan = false;
                private SpanInfo spanInfo;

                @Override
                public void characters(char[] ch, int start, int length) throws SAXException {
                    // SAX may deliver one run of text in several calls, so span text is joined
                    // rather than replaced. Entities such as &amp; arrive already decoded, so
                    // offsets count decoded characters.
                    String text = new String(ch, start, length);
                    plainText.append(text);
                    if (inSpan && spanInfo != null) {
                        spanInfo.text = spanInfo.text == null ? text : spanInfo.text + text;
                    }
                }

                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                    if ("span".equals(qName)) {
                        inSpan = true;
                        spanInfo = new SpanInfo();
                        // Opening a span takes the current plain-text length as its start and
                        // reads its data-id attribute, which may be null.
                        spanInfo.start = plainText.length();//在当前文本长度位置开始标记
                        spanInfo.dataId = attributes.getValue("data-id");
                    }
                }

                @Override
                public void endElement(String uri, String localName, String qName) throws SAXException {
                    // Elements other than span only add their text and never create a range.
                    if ("span".equals(qName) && inSpan && spanInfo != null) {
                        spanInfo.end = plainText.length(); //在当前文本长度位置结束标记
                        spans.add(spanInfo);
                        inSpan = false;
                        spanInfo = null;
                    }
                }
            });
        } catch (SAXException | IOException | ParserConfigurationException e) {
            e.printStackTrace();
            // On a parse failure the raw input is returned uncoloured and unclickable, with its
            // tags still visible.
            return new SpannableString(rawXmlLikeText);
        }

        // Ranges found in plainText are applied to the emoji-built string. The check below skips
        // any range that falls outside it or is empty.
        SpannableString spannable = EmojiTextUtils.buildEmojiString(context, plainText.toString());
        for (SpanInfo span : spans) {
            if (span.start < 0 || span.end > spannable.length() || span.start >= span.end) {
                continue;
            }

            spannable.setSpan(new ForegroundColorSpan(linkColor), span.start, span.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The click reports the captured span's dataId and text; a null listener makes clicks
            // do nothing.
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (clickListener != null) {
                        clickListener.onSpanClick(span.dataId, span.text);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(linkColor); // 设置文字颜色
                }
            }, span.start, span.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

}
