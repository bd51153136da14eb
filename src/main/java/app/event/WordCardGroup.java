/*
 * Describes one group in a word-card list: a fixed type code plus whichever payload that type
 * uses. The payload is either a list of cards with a label, a title with a view, or a view alone.
 * Only type is final, and any field the chosen constructor does not set stays null.
 */
package app.event;

import android.view.View;

import com.zalnenia.library.bean.word_card.WordCardEntity;

import java.util.List;

public class WordCardGroup {
    /**
     * The type codes are not contiguous: values 2 to 4 are not declared here.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_WORD = 1;
    public static final int TYPE_SENTENCE = 5;
    public static final int TYPE_PICTURE = 6;
    public static final int TYPE_AUDIO = 7;
    public static final int TYPE_VIDEO = 8;
    private final int type ;
    private View view;
    private String title;
    private String label;

    private List<WordCardEntity> cards;


    public WordCardGroup(int type, List<WordCardEntity> cards, String label) {
        this.type = type;
        this.cards = cards;
        this.label = label;
    }

    public View getView() {
        return view;
    }

    public int getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public List<WordCardEntity> getCards() {
        return cards;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Leaves view, title, label and cards all null, so the getters return null for this form.
     */
    public WordCardGroup(int type) {
        this.type = type;
    }

    public WordCardGroup(int type, View view) {
        this.type = type;
        this.view = view;
    }

    public WordCardGroup(int type, String title, View view) {
        this.type = type;
        this.title = title;
        this.view = view;
    }
}
