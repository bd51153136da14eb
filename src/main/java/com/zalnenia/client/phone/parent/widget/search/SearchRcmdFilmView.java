/*
 * Shows the first film of a search result group as a clickable card: the group title, a rounded
 * cover, the highlighted name, an optional score and up to three labels cut from the subtitle.
 * bind stores the entity and the logging context in fields, and onClick and reportClick read them
 * back later, so bind has to run before the first click. A click is logged first and then routed:
 * a blacklisted film goes to the listener's onRemove(1), a language-restricted one to onSelect(0),
 * and any other film opens the player.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.utils.TextUtil;

import app.parent.callback.IndexActionListener;

public class SearchRcmdFilmView extends RelativeLayout implements View.OnClickListener {

    public static final String TAG = SearchRcmdFilmView.class.getName();

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.avatar)
    ImageLoadView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.uLayout)
    LinearLayout uLayout;
    @BindView(R.id.uValue)
    TextView uValue;
    @BindView(R.id.labelLayout)
    LinearLayout labelLayout;
    @BindView(R.id.label1)
    TextView label1;
    @BindView(R.id.label2)
    TextView label2;
    @BindView(R.id.label3)
    TextView label3;

    /**
     * Optional; each use checks for null, so without it a click on blocked or restricted content
     * is only logged.
     */
    private IndexActionListener blacklistListener;

    /**
     * Null until bind; onClick and reportClick dereference it, and only element 0 of its list is
     * ever shown.
     */
    private ParentSearchAllEntity.Films films;

    private int position;

    private String sourcePage;
    private String keyword;
    /**
     * When non-empty it is reported as content_query in place of keyword.
     */
    private String searchQuery;

    public SearchRcmdFilmView(Context context) {
        super(context);
        init();
    }

    public SearchRcmdFilmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchRcmdFilmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * True only for the pair content model 2 and lang 1; the setting is read on each call, so a
     * change applies at the next click.
     */
    private boolean isLanguageRestricted(int lang) {
        if (LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect() == 2
                && lang == 1) {
            return true;
        }
        return false;
    }

    /**
     * Inflating with this as root attaches the layout's views as children, and binding must come
     * after it because ButterKnife finds them by id; the whole card is the click target.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.parent_search_rcmd_film_view, this);
        ButterKnife.bind(this, view);
        setOnClickListener(this);
    }

    /**
     * content_query takes searchQuery unless it is empty, e.g. searchQuery "" and keyword "cat"
     * report "cat"; the banner position, page and result counts are fixed at 1 as the card shows
     * one film.
     */
    private void reportClick(int nodeId, String nodeName) {
        EventLogReporter.getInstance().sendClickFields12(sourcePage, "parent_search",
                "page_type", "result",
                "button", "result",
                "content_type", "全部",
                "banner_type", films.getModelTitle(),
                "content_query", !TextUtil.isEmpty(searchQuery) ? searchQuery : keyword,
                "content_position", position,
                "banner_position", 1,
                "IP_id", nodeId,
                "IP_name", nodeName,
                "page", 1,
                "content_result", 1,
                "content_result2", 1);
    }

    /**
     * The logging context is stored before drawing. The title is set even when the list is empty;
     * the method then returns and the other views keep their previous content. onClick reads
     * element 0 of the list and does nothing when the list is null or empty.
     */
    public void bind(int position, String fromSource, String keyword, String searchQuery, ParentSearchAllEntity.Films films) {
        this.films = films;
        this.position = position;
        this.sourcePage = fromSource;
        this.keyword = keyword;
        this.searchQuery = searchQuery;

        title.setText(films.getModelTitle());
        if (films.getList() == null || films.getList().isEmpty())
            return;

        // Posting delays the load so the avatar's width and height are read later from the UI
        // queue, after layout has had a chance to size it; read during a first bind they can still
        // be 0.
        avatar.post(new Runnable() {
            @Override
            public void run() {
                avatar.setCommonCornersImg(getContext(), films.getList().get(0).getCoverUrl(),
                        getContext().getResources().getDimensionPixelOffset(R.dimen.sw_12dp),
                        avatar.getWidth(), avatar.getHeight());
            }
        });

        // The red title goes through TextUtil.renderString and is then parsed as HTML, so tags in
        // it style the name.
        name.setText(Html.fromHtml(TextUtil.renderString(films.getList().get(0).getTitleRed())));

        // The score row is hidden when the score is empty, so a reused card does not keep an old
        // score.
        if (!TextUtil.isEmpty(films.getList().get(0).getEvgScore())) {
            uLayout.setVisibility(View.VISIBLE);
            uValue.setText(films.getList().get(0).getEvgScore());
        } else {
            uLayout.setVisibility(View.GONE);
        }

        String temp = films.getList().get(0).getSubtitle();
        if (!TextUtil.isEmpty(temp)) {
            if (temp.contains("·")) {
                // split drops trailing empty parts, so "A·B·C·D" fills the labels with A, B and C
                // and drops D, while "A·B·" yields two parts and fills only label1 and label2.
                String[] array = temp.split("·");
                if (array.length >= 3) {
                    label1.setVisibility(View.VISIBLE);
                    label2.setVisibility(View.VISIBLE);
                    label3.setVisibility(View.VISIBLE);
                    label1.setText(array[0]);
                    label2.setText(array[1]);
                    label3.setText(array[2]);
                } else if (array.length == 2) {
                    label1.setVisibility(View.VISIBLE);
                    label2.setVisibility(View.VISIBLE);
                    label1.setText(array[0]);
                    label2.setText(array[1]);
                }
            } else {
                label1.setVisibility(View.VISIBLE);
                label1.setText(temp);
            }
        }
    }

    /**
     * The list check comes first because each later step reads element 0; the report is sent
     * before routing, so clicks on blocked films are logged too.
     */
    @Override
    public void onClick(View v) {
        if (films.getList() == null || films.getList().isEmpty())
            return;
        reportClick(films.getList().get(0).getId(),
                films.getList().get(0).getTitle());
        // The blacklist check wins over the language check when both apply.
        if (BlackListFilter2.getInstance().isFilmInBlackList(films.getList().get(0).getId())) {
            if (blacklistListener != null) {
                blacklistListener.onRemove(1);
            }
        } else if (isLanguageRestricted(films.getList().get(0).getLang())) {
            if (blacklistListener != null) {
                blacklistListener.onSelect(0);
            }
        } else {
            ParentRouter.openAnimationPlayerWithParams(
                    "search_after",
                    films.getList().get(0).getId(),
                    null);
        }
    }

    public void setOnBlacklistListener(IndexActionListener listener) {
        this.blacklistListener = listener;
    }
}
