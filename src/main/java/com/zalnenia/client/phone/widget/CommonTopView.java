/*
 * Title bar view: it inflates its layout into itself, binds the back icon, title and right-hand
 * text through ButterKnife, and can take its title from an XML attribute. Every constructor runs
 * initView, which first sets a white background. The public setters then change the right text,
 * the title and the colours. Colour arguments are colour resource ids, resolved with
 * ContextCompat.getColor, so passing a raw ARGB value fails the resource lookup.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;

public class CommonTopView extends RelativeLayout {

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.rightTitle)
    public TextView rightTitle;

    public CommonTopView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));

        // 初始化布局
        View root = LayoutInflater.from(getContext()).inflate(R.layout.common_top_layout, this);
        // Binding must come after inflation, because the bound views exist only once the layout is
        // attached under this view. Until then the fields are null.
        ButterKnife.bind(this, root);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTopView);
            // Index 0 is the first attribute of the CommonTopView styleable. When that attribute
            // is absent, the title keeps the layout's own text.
            String titleVal = typedArray.getString(0);
            if (titleVal != null) {
                title.setText(titleVal);
            }
            // The TypedArray must be recycled once read so the shared array can be reused.
            typedArray.recycle();
        }
    }

    /**
     * state is passed straight to setVisibility, so it should be View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    public void setRightTitleState(int state) {
        rightTitle.setVisibility(state);
    }

    public void setRightTitle(String text, int color) {
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText(text);
        // color is a colour resource id, and 0 leaves the current text colour unchanged.
        if (color != 0)
            rightTitle.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * The argument is resolved as a colour resource and applied as a plain background colour.
     */
    public void setRootBackground(int rootBackgroundImage) {
        setBackgroundColor(ContextCompat.getColor(getContext(), rootBackgroundImage));
    }

    public void setTitle(String text) {
        this.title.setText(text);
    }

    public void setTitleColor(int color) {
        this.title.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public CommonTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CommonTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
}
