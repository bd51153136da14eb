/*
 * Shows short messages on screen in several styles. Most entry points fill a ToastParams and hand
 * it to the Toaster library, which then displays it, while showCustomBlackToast and showTopToast
 * build a platform Toast directly. The only shared state is one cached custom Toast.
 * showCustomBlackToast creates it on its first call and afterwards reuses it with only its text
 * replaced, and cancelToast drops it. The two view-based methods wrap a view passed in by the
 * caller in an anonymous ZalneniaToastStyle subclass that changes its background, vertical anchor
 * and offset.
 */
package com.zalnenia.library.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.ToastParams;
import com.hjq.toast.Toaster;
import com.zalnenia.library.R;

public class ToastUtil {

    /**
     * Cached Toast for showCustomBlackToast. It is null until that method first runs and becomes
     * null again after cancelToast, which makes the next call inflate a fresh layout.
     */
    private static Toast toast;

    public static void showShortToast(Context context,String message) {
        showWidgetToast(context,message,Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context,String message) {
        showWidgetToast(context,message,Toast.LENGTH_LONG);
    }
    /**
     * Builds library params from the text and a Toast.LENGTH_* duration. Toaster then shows them
     * with its globally configured style, not the custom styles below.
     */
    private static void showWidgetToast(Context context, String message, int type) {
        ToastParams params = new ToastParams();
        params.text = message;
        params.duration = type;
        Toaster.show(params);
    }

    /**
     * Affects only the cached black toast. Toasts queued through Toaster or made by showTopToast
     * are not cancelled here.
     */
    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static void showCustomBlackToast(Context context, String message) {
        // The first call inflates the layout and fixes the duration and centred gravity. Later
        // calls keep those settings and only swap the text in the existing view, so repeated
        // messages replace one another instead of stacking.
        if (toast == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.toast_message_layout, null);
            TextView mCaptionTv = view.findViewById(R.id.tv_message);
            mCaptionTv.setText(message);
            // Built on the application context rather than the caller's, because this instance
            // outlives the call in a static field.
            toast = new Toast(context.getApplicationContext());
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            TextView captionTv = toast.getView().findViewById(R.id.tv_message);
            captionTv.setText(message);
        }
        toast.show();
    }

    /**
     * 自定义Toast，App全局可使用
     */
    public static void showCustomToast(View view) {
        // The text is fixed and shown for a long duration. The caller's own view, not a newly
        // created one, becomes the toast's view.
        ToastParams iToast = new ToastParams();
        iToast.text = "可以设置字幕和倍速哦";
        iToast.duration = Toast.LENGTH_LONG;
        iToast.style = new ZalneniaToastStyle() {
            @Override
            public View createView(Context context) {

                int horizontalPadding = getHorizontalPadding(context);
                int verticalPadding = getVerticalPadding(context);

                // Padding, size and background are applied to the caller's view object itself, so
                // these changes remain on it after the toast is gone.
                view.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                Drawable background = getBackgroundDrawable(context);
                view.setBackground(background);
                // View.setZ exists only from API 21, so older devices show the toast without
                // elevation.
                if (Build.VERSION.SDK_INT >= 21) {
                    view.setZ(getTranslationZ(context));
                }
                return view;
            }

            @Override
            protected Drawable getBackgroundDrawable(Context context) {
                GradientDrawable drawable = new GradientDrawable();
                // Same translucent black as the base style, but with 10dp corners instead of 6dp.
                drawable.setColor(0xb3000000);
                // 设置圆角半径
                float cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        10, context.getResources().getDisplayMetrics());
                drawable.setCornerRadius(cornerRadius);
                return drawable;
            }

            /**
             * 距离上方偏移
             * @return offset
             */
            @Override
            public int getYOffset() {
                // This method has no Context parameter, so the captured view supplies the display
                // metrics. At density 2.0, 17dp becomes 34px, and the int cast drops any fraction.
                return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        17, view.getContext().getResources().getDisplayMetrics());
            }

            @Override
            public int getGravity() {
                // Together with getYOffset, this places the toast 17dp below the top edge.
                return Gravity.TOP;
            }

        };
        Toaster.show(iToast);
    }

    /**
     * 自定义Toast，App全局可使用
     */
    public static void showVideoScreenToast(View view,String content) {
        // Same view-wrapping approach as showCustomToast, but with caller-supplied text, a short
        // duration, a darker background and a bottom anchor.
        ToastParams iToast = new ToastParams();
        iToast.text = content;
        iToast.duration = Toast.LENGTH_SHORT;
        iToast.style = new ZalneniaToastStyle() {
            @Override
            public View createView(Context context) {

                int horizontalPadding = getHorizontalPadding(context);
                int verticalPadding = getVerticalPadding(context);

                view.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                Drawable background = getBackgroundDrawable(context);
                view.setBackground(background);
                if (Build.VERSION.SDK_INT >= 21) {
                    view.setZ(getTranslationZ(context));
                }
                return view;
            }

            @Override
            protected Drawable getBackgroundDrawable(Context context) {
                GradientDrawable drawable = new GradientDrawable();
                // Its alpha byte of e6 is higher than the b3 used elsewhere, so this background is
                // less transparent.
                drawable.setColor(0xe6000000);
                // 设置圆角半径
                float cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        10, context.getResources().getDisplayMetrics());
                drawable.setCornerRadius(cornerRadius);
                return drawable;
            }

            /**
             * 距离下方偏移
             * @return offset
             */
            @Override
            public int getYOffset() {
                // At density 3.0, 100dp gives 300px of distance from the bottom edge.
                return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        100, view.getContext().getResources().getDisplayMetrics());
            }

            @Override
            public int getGravity() {
                return Gravity.BOTTOM;
            }

        };
        Toaster.show(iToast);
    }

    /**
     * 顶部显示的Toast
     */
    public static void showTopToast(Context context, String message) {
        // Built fresh on each call with the platform's default look and never stored in the cached
        // field, so cancelToast cannot dismiss it.
        Toast topToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        topToast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        topToast.show();
    }

    public static void showToast(String message){
        // Relies entirely on Toaster's global style and the library's default settings.
        Toaster.show(message);
    }
}
