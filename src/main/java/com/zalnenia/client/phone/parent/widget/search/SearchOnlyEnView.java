/*
 * Shows a dismissible notice with a partly clickable message and a close button, and passes both
 * user actions to a SearchOnlyEnCallback supplied by the caller. The message and its clickable
 * span are set once in initView. Taps on the span call onContentClick, and taps on closeBtn call
 * close. With no callback set, both taps are ignored.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.ClickSpanTextView;

public class SearchOnlyEnView extends ConstraintLayout implements View.OnClickListener {
    public final static String TAG=SearchOnlyEnView.class.getName();

    public interface SearchOnlyEnCallback{
        void close();
        void onContentClick();
    }
    @BindView(R.id.title)
    ClickSpanTextView title;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;
    private SearchOnlyEnCallback callback;
    public SearchOnlyEnView(Context context) {
        super(context);
        initView();
    }
    private boolean isEnglishOnlyMode(int contentResult){
        int selectModle= LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect();
        return selectModle ==2 && contentResult==1;
    }
    private void initView(){
        setBackgroundResource(R.drawable.corners_bg_12_ffffff);
        View v= LayoutInflater.from(getContext()).inflate(R.layout.parent_search_only_en_view,this);
        ButterKnife.bind(this,v);
        // The listener reads callback when tapped, not when set up. A callback registered later
        // through setSearchOnlyEnCallback therefore still receives span taps.
        title.setContent("当前为仅英文模式，搜索结果已过滤中文内容", Color.parseColor("#587cb1"), 3, 8, new ClickSpanTextView.ClickListener() {
            @Override
            public void onClick(int position) {
                if(callback!=null){
                    callback.onContentClick();
                }
            }
        });
        closeBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Taps that ScreenUtils.isFastClick flags as too quick are dropped before the id check.
        if(ScreenUtils.isFastClick())return;
        if(v.getId() ==R.id.closeBtn){
            //关闭提示
            if(callback!=null){
                callback.close();
            }
        }
    }

    /**
     * Replaces any earlier callback; passing null turns both actions off.
     */
    public void setSearchOnlyEnCallback(SearchOnlyEnCallback callback){
        this.callback=callback;
    }
    public SearchOnlyEnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchOnlyEnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

}
