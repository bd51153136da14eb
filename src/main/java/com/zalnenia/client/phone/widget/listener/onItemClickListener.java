/*
 * Base item click callback by position, extended by several list listeners here.
 */
package com.zalnenia.client.phone.widget.listener;

public interface onItemClickListener {
    void onItemClick(int position);
}
