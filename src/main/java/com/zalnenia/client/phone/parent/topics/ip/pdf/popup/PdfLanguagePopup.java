/*
 * Shows a full-width bottom popup where the user picks between bilingual and English-only content,
 * each option labelled with its size in megabytes. Confirm reports "ALL" or "EN" to the listener
 * and then closes the popup. Every close through dismiss also notifies the listener and hides the
 * anchor view that showAt made visible.
 */
package com.zalnenia.client.phone.parent.topics.ip.pdf.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.binding.PdfSwitchPopBinding;

public class PdfLanguagePopup extends PopupWindow {
    private final PdfSwitchPopBinding binding;
    private LanguageConfirmListener listener;
    private final Context context;
    private View anchorView;
    /**
     * Divides by 1024 twice and rounds half-up to two decimals, so 3000000 bytes is 2.861... MB
     * and returns 2.86, while 1572864 gives 1.5.
     */
    public static double toMegabytes(int bytes) {
        return new BigDecimal(bytes / (1024.0 * 1024.0))
                .setScale(2, RoundingMode.HALF_UP)
                .doubleValue();
    }

    public interface LanguageConfirmListener {
        void onLanguageConfirmed(String language);
        /**
         * A default no-op, so callers interested only in the choice need not implement it. It is
         * called on every dismiss, including after a confirm.
         */
        default void onDismiss() {}
    }

    public PdfLanguagePopup(Context context) {
        super(context);
        this.context = context;
        binding = PdfSwitchPopBinding.inflate(LayoutInflater.from(context));

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(context.getResources().getDimensionPixelSize(R.dimen.sw_271dp));
        setFocusable(true);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        // Being focusable and outside-touchable with a background drawable set lets a touch
        // outside the window close it.
        setOutsideTouchable(true);
        // 点击外部关闭
        setBackgroundDrawable(new BitmapDrawable());

        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Any state other than langAll being checked, including neither option
                    // checked, yields "EN".
                    String selectedLanguage = binding.langAll.isChecked() ? "ALL" : "EN";
                    listener.onLanguageConfirmed(selectedLanguage);
                }
                // dismiss runs after the callback, so the listener sees onLanguageConfirmed
                // followed by onDismiss.
                dismiss();
            }
        });
    }

    /**
     * The span offsets are tied to the two-character prefix. Offsets 0 to 2 get the darker 14sp
     * style, and the rest, such as "（1.5M）" for 1572864 bytes, gets the grey 12sp style. Changing
     * the prefix text requires changing the offsets.
     */
    public void setBilingualLabel(int sizeBytes) {
        String sizeTxt = "（" + toMegabytes(sizeBytes) + "M）";
        String fullText = "双语" + sizeTxt;
        SpannableString spannable = new SpannableString(fullText);
        // "双语" 黑色
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_231815)),
                0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.sw_14sp)),
                0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 括号内容 灰色
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_999999)),
                2, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.sw_12sp)),
                2, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.langAll.setText(spannable);
    }

    /**
     * Follows the same pattern as setBilingualLabel, but the prefix is three characters long, so
     * the split offset is 3, and the result goes to langEn instead of langAll.
     */
    public void setEnglishOnlyLabel(int sizeBytes) {
        String sizeTxt = "（" + toMegabytes(sizeBytes) + "M）";
        String fullText = "仅英文" + sizeTxt;

        SpannableString spannable = new SpannableString(fullText);
        // "仅英文" 黑色
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_231815)),
                0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.sw_14sp)),
                0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 括号内容 灰色
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_999999)),
                3, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.sw_12sp)),
                3, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.langEn.setText(spannable);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) listener.onDismiss();
        // Hides the anchor remembered by showAt. anchorView is never cleared, so a later dismiss
        // hides it again.
        if (anchorView != null) anchorView.setVisibility(View.GONE);
    }

    public void showAt(View parent,View anchor) {
        // Placed at the bottom of the parent's window with no offset. The anchor, when given, is
        // made visible and remembered so dismiss can hide it.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        if (anchor!=null){
            this.anchorView = anchor;    // 保存引用
            anchor.setVisibility(View.VISIBLE);
        }
    }

    public void setOnPDFLanguageConfirmListener(LanguageConfirmListener listener) {
        this.listener = listener;
    }
}
