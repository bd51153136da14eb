package com.zalnenia.client.phone.parent.family.model;

import androidx.annotation.Nullable;

/**
 * Immutable set of optional flags. Each one is null unless set, so null means not set, not false;
 * test with Boolean.TRUE.equals.
 */
public class ActionFlags {

    public Boolean getFlagged() {
        return flagged;
    }

    public Boolean getHighlighted() {
        return highlighted;
    }

    @Nullable
    private final Boolean flagged,highlighted;

    public Boolean getMuted() {
        return muted;
    }

    @Nullable
    private final Boolean muted;

    public Boolean getChecked() {
        return checked;
    }

    @Nullable
    private final Boolean checked;

    public Boolean getSelected() {
        return selected;
    }

    @Nullable
    private final Boolean selected;

    public Boolean getPinned() {
        return pinned;
    }

    public Boolean getStarred() {
        return starred;
    }
    public Boolean getHidden() {
        return hidden;
    }
    public Boolean getLocked() {
        return locked;
    }
    public Boolean getArchived() {
        return archived;
    }
    @Nullable
    private final Boolean pinned,hidden,starred,locked,archived;


    /**
     * Values are copied at build time, so later builder changes do not affect an ActionFlags
     * already built.
     */
    private ActionFlags(ActionFlagsBuilder builder) {
        this.pinned = builder.pinned;
        this.hidden = builder.hidden;
        this.muted = builder.muted;
        this.starred = builder.starred;
        this.locked = builder.locked;
        this.selected = builder.selected;
        this.checked = builder.checked;
        this.archived = builder.archived;
        this.flagged = builder.flagged;
        this.highlighted = builder.highlighted;
    }


    public static class ActionFlagsBuilder{
        @Nullable
        private Boolean pinned,muted,hidden,starred,locked,selected,checked,archived,flagged,highlighted;

        public ActionFlags build(){
            return new ActionFlags(this);
        }

        /**
         * The no-argument setters can only set a flag to true. Only checked and selected take a
         * value, which may be false or null.
         */
        public ActionFlagsBuilder setFlagged() {
            flagged = true;
            return this;
        }

        public ActionFlagsBuilder setHighlighted() {
            highlighted = true;
            return this;
        }

        public ActionFlagsBuilder setChecked(Boolean flg) {
            this.checked = flg;
            return this;
        }

        public ActionFlagsBuilder setSelected(Boolean flg) {
            this.selected = flg;
            return this;
        }

        public ActionFlagsBuilder setPinned() {
            pinned = true;
            return this;
        }

        public ActionFlagsBuilder setStarred() {
            starred = true;
            return this;
        }
        public ActionFlagsBuilder setHidden() {
            hidden = true;
            return this;
        }

        public ActionFlagsBuilder setMuted() {
            muted = true;
            return this;
        }
        public ActionFlagsBuilder setArchived() {
            archived = true;
            return this;
        }
        public ActionFlagsBuilder setLocked() {
            locked = true;
            return this;
        }

    }
}
