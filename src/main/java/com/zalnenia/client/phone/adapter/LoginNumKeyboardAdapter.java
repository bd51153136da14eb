/*
 * Supplies a fixed twelve-key numeric keypad to a RecyclerView and turns taps into calls on a
 * NumKeyboardListener. onCreateViewHolder inflates each key, and MyViewHolder sizes it through
 * ResolutionUtil. onBindViewHolder decides from the position alone whether the key shows a digit,
 * the delete icon or nothing, and stores that position as a tag on both views. The adapter itself
 * is the click and long-click listener for every key and reads the tag back to choose the listener
 * call. setKeyListener may be called at any time, and taps are dropped while no listener is set.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class LoginNumKeyboardAdapter extends RecyclerView.Adapter<LoginNumKeyboardAdapter.MyViewHolder> implements
        View.OnClickListener, View.OnLongClickListener{

    private final LayoutInflater inflater;
    private Context context;

    private final ResolutionUtil resolution;

    /**
     * Receiver of key events; it stays null until setKeyListener is called.
     */
    private NumKeyboardListener keyListener;

    public LoginNumKeyboardAdapter(Context context){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

        // Positions 0 to 8 show the digit one higher, so position 4 shows "5". Position 9 is left
        // blank, 10 shows "0" and 11 is the delete key.
        if(position>=0 && position <=8){
            myViewHolder.numText.setVisibility(View.VISIBLE);
            myViewHolder.numDeleteBtn.setVisibility(View.INVISIBLE);

            myViewHolder.numText.setText(String.valueOf(position+1));
        }else if(position == 10 ){
            myViewHolder.numText.setVisibility(View.VISIBLE);
            myViewHolder.numDeleteBtn.setVisibility(View.INVISIBLE);

            myViewHolder.numText.setText(String.valueOf(0));
        }else if(position == 11){
            myViewHolder.numText.setVisibility(View.INVISIBLE);
            myViewHolder.numDeleteBtn.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.numText.setVisibility(View.INVISIBLE);
            myViewHolder.numDeleteBtn.setVisibility(View.INVISIBLE);
        }

        // onClick and onLongClick use this position, not the displayed text, to decide which
        // action a view triggers.
        myViewHolder.numText.setTag(position); // tag 是按键的位置
        myViewHolder.numDeleteBtn.setTag(position);

        // Listeners are reattached on every bind, so a recycled holder answers with the position
        // it was last bound to.
        myViewHolder.numText.setOnClickListener(this);
        myViewHolder.numDeleteBtn.setOnClickListener(this);
        myViewHolder.numDeleteBtn.setOnLongClickListener(this);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.login_phone_num_keyboard_item,viewGroup,false);
        return new MyViewHolder(view) ;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.num_text)
        TextView numText;
        @BindView(R.id.num_delete_btn)
        ImageView numDeleteBtn;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            //调整大小咯
            numText.setTextSize(resolution.px2sp2px(86.4f));

            FrameLayout.LayoutParams numTextParam = (FrameLayout.LayoutParams) numText.getLayoutParams();
            FrameLayout.LayoutParams numDeleteParam = (FrameLayout.LayoutParams) numDeleteBtn.getLayoutParams();

            // The digit and the delete icon share one square size, so whichever of the two is
            // visible fills the same square.
            int size = resolution.px2dp2pxHeight(144f);
            numDeleteParam.height = size;
            numDeleteParam.width = size;

            numTextParam.height = size ;
            numTextParam.width = size ;
        }
    }


    public void setKeyListener(NumKeyboardListener keyListener) {
        this.keyListener = keyListener;
    }

    @Override
    public void onClick(View v) {

        if(null == v.getTag()){ // 没有位置 tag 时不回传点击事件
            return ;
        }

        // The tag is the Integer set in onBindViewHolder; the cast unboxes it.
        int position = (int)v.getTag();

        // Digit keys forward their own displayed text, so position 10 sends "0" and position 0
        // sends "1". Position 9 matches no branch and does nothing.
        if(position >=0 && position <= 8 || position == 10 ){
            if(v instanceof TextView && null != keyListener){
                keyListener.input(((TextView) v).getText().toString());
            }
        }else if(position == 11 ){
            if(v instanceof ImageView && null != keyListener){
                // A short tap on delete reports false for isLongPress.
                keyListener.onDeleteAction(false);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if(null == v.getTag()){ // 没有位置 tag
            return false;
        }
        int position= (int)v.getTag();

         // Only the delete key reacts to a long press, and it reports true.
         if(position == 11){
            if(v instanceof ImageView){
                if(null != keyListener)
                    keyListener.onDeleteAction(true);
            }
        }

        // Returning false leaves the long press unconsumed, so Android also delivers the normal
        // click when the finger lifts, and onClick then reports delete with false.
        return false;
    }

    @Override
    public int getItemCount() {
        // The key count is fixed, and positions 0 to 11 match the cases handled in
        // onBindViewHolder and onClick.
        return 12;
    }

    public interface NumKeyboardListener{
        //输入指定字符
        void input(String  num);
        //点击删除键,长按时为 true
        void onDeleteAction(boolean isLongPress);

        void commit();
    }
}
