package com.zalnenia.client.phone.parent.strategy.publish.utils;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The strategy publish page's text filters (content and title) tidy spaces as a user types or pastes */
@RunWith(RobolectricTestRunner.class)
public class PublishInputFiltersTest {

    @Test
    public void contentNormalizingKeepsLineBreaks() {
        assertEquals("first line\nsecond line", WhitespaceInputFilter.normalize("first line\n  second line"));
    }

    @Test
    public void titlePasteWithThreeSpacesKeepsOne() {
        CharSequence typed = new ContextInputFilter(null).filter("a   b", 0, 5, new SpannableString(""), 0, 0);
        assertEquals("a b", typed.toString());
    }
}
