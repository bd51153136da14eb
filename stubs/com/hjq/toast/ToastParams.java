// Stand-in for Toaster (com.hjq.toast.ToastParams), not served by the registry.
// One toast: its text, duration and style.
package com.hjq.toast;

import com.hjq.toast.config.IToastStyle;

public class ToastParams {
    public CharSequence text;
    /** Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG，-1 按文字长短决定 */
    public int duration = -1;
    public IToastStyle<?> style;
}
