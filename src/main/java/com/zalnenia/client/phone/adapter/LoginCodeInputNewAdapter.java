/*
 * Shows the same four-cell code entry as LoginCodeInputAdapter, with cell size and text size
 * scaled through ResolutionUtil. NewCodeListener receives the completeness reports after each
 * change to the entry list. It is also told about taps on any cell, which lets the caller react,
 * for example by focusing its input.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;

public class LoginCodeInputNewAdapter extends RecyclerView.Adapter<LoginCodeInputNewAdapter.MyViewHolder> {

    private final LayoutInflater inflater;
    private final com.zalnenia.library.utils.ResolutionUtil resolutionUtil;


    private Context context;
    private final ArrayList<String> codes;
    /**
     * Fixed count of cells and upper bound on stored entries.
     */
    private final int codeLength = 4;
    private NewCodeListener listener;

    public LoginCodeInputNewAdapter(Context activity) {
        this.context = activity;
        inflater = LayoutInflater.from(activity);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.codes = new ArrayList<>();
    }

    public void addCode(String code) {
        // Input after four entries is dropped, and the listener is not called.
        if(codes.size() < codeLength) {
            this.codes.add(code);
            notifyDataSetChanged();
            if (listener != null) {
                listener.onCodeComplete(codes.size() == codeLength);
            }
        }
    }

    public String getCode() {
        StringBuilder sb = new StringBuilder();
        for (String text : codes) {
            sb.append(text);
        }
        return  sb.toString();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Positions not yet filled are set to empty text, so recycled cells never keep an old
        // digit.
        if (position < codes.size()) {
            holder.codeText.setText(codes.get(position));
        } else {
            holder.codeText.setText("");
        }

        // Every cell sends taps to the same onClick callback, without passing its position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onClick();
                }
            }
        });

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.codeText)
        TextView codeText;



        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The view was inflated with the RecyclerView as parent, so its params are
            // RecyclerView.LayoutParams, used here through the margin-params type.
            ViewGroup.MarginLayoutParams textParams = (RecyclerView.LayoutParams) codeText.getLayoutParams();
            // One scaled value sets both width and height, keeping each cell square; the text size
            // is scaled by the matching New conversion.
            textParams.width = textParams.height = resolutionUtil.px2dp2pxWidthNew(56.0f);
            codeText.setTextSize(resolutionUtil.px2sp2pxNew(26.0f));

        }


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.login_code_input_new_item, parent, false);


        return new MyViewHolder(view);
    }


    /**
     * When delAll is true every entry is cleared; otherwise only the last one is removed. On an
     * empty list nothing happens and the listener is not called.
     */
    public void removeCode(boolean delAll) {
        if(!codes.isEmpty()) {
            if (!delAll) {
                codes.remove(codes.size() - 1);
            } else {
                codes.clear();
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.onCodeComplete(codes.size() == codeLength);
            }
        }
    }

    public void setCode(String code) {
        // Replaces the whole list and keeps only the first four characters. For example, "98765"
        // gives 9, 8, 7, 6 and reports complete. A null or empty code blanks every cell and
        // reports incomplete.
        codes.clear();
        if(!TextUtils.isEmpty(code)) {
            char[] arr = code.toCharArray();
            for (int i = 0; i < arr.length; i++) {
                if(i < codeLength) {
                    codes.add(String.valueOf(arr[i]));
                }
            }
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onCodeComplete(codes.size() == codeLength);
        }
    }

    public void setListener(NewCodeListener listener) {
        this.listener = listener;
    }

    public interface  NewCodeListener {
        void onCodeComplete(boolean complete);
        void onClick();
    }

    @Override
    public int getItemCount() {
        // Always four cells, however many entries exist.
        return codeLength;
    }
}
