/*
 * Carries up to ten optional Boolean flags in an immutable object that is filled through the
 * nested builder and then read through getters. Each flag is stored under a field name that
 * differs from both its setter and its getter, so the pairing has to be read from the code: for
 * example setFlagA writes flagged, which getRefreshFamily returns, and setShowBottom writes
 * checked, which getBottomBtn returns. A flag the builder never touched stays null rather than
 * false, so readers should compare with Boolean.TRUE instead of unboxing.
 */
package com.zalnenia.client.phone.parent.family.model;

import androidx.annotation.Nullable;

public class ActionFlags {

    /**
     * Returns the flag written by setFlagA; unboxing the result directly throws a
     * NullPointerException when that setter was never called.
     */
    public Boolean getRefreshFamily() {
        return flagged;
    }

    public Boolean getFlagB() {
        return highlighted;
    }

    @Nullable
    private final Boolean flagged,highlighted;

    public Boolean getShowLoading() {
        return muted;
    }

    @Nullable
    private final Boolean muted;

    public Boolean getBottomBtn() {
        return checked;
    }

    @Nullable
    private final Boolean checked;

    public Boolean getBottomTxtUpdate() {
        return selected;
    }

    @Nullable
    private final Boolean selected;

    /**
     * This getter and the next four read pinned (setFlagC), starred (setFlagD), hidden (setFlagE),
     * locked (setCloseFlag) and archived (setHideLoading).
     */
    public Boolean getRefreshMoment() {
        return pinned;
    }

    public Boolean getRefreshGuide() {
        return starred;
    }
    public Boolean getRefreshQa() {
        return hidden;
    }
    public Boolean getCloseFlag() {
        return locked;
    }
    public Boolean getHideLoading() {
        return archived;
    }
    @Nullable
    private final Boolean pinned,hidden,starred,locked,archived;


    /**
     * Copies each builder field once, so changing the builder after build() does not alter an
     * ActionFlags that was already built.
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

        /**
         * Each call makes a new ActionFlags from the builder's current values, so one builder can
         * produce several objects with growing sets of flags.
         */
        public ActionFlags build(){
            return new ActionFlags(this);
        }

        /**
         * The no-argument setters can only set a flag to true. Only setShowBottom and setNotMoment take a
         * value, which may be false or null.
         */
        public ActionFlagsBuilder setFlagA() {
            flagged = true;
            return this;
        }

        public ActionFlagsBuilder setFlagB() {
            highlighted = true;
            return this;
        }

        /**
         * Unlike the no-argument setters, passing null here returns checked to the unset state
         * that getBottomBtn then reports as null.
         */
        public ActionFlagsBuilder setShowBottom(Boolean flg) {
            this.checked = flg;
            return this;
        }

        public ActionFlagsBuilder setNotMoment(Boolean flg) {
            this.selected = flg;
            return this;
        }

        public ActionFlagsBuilder setFlagC() {
            pinned = true;
            return this;
        }

        public ActionFlagsBuilder setFlagD() {
            starred = true;
            return this;
        }
        public ActionFlagsBuilder setFlagE() {
            hidden = true;
            return this;
        }

        public ActionFlagsBuilder setShowLoading() {
            muted = true;
            return this;
        }
        public ActionFlagsBuilder setHideLoading() {
            archived = true;
            return this;
        }
        public ActionFlagsBuilder setCloseFlag() {
            locked = true;
            return this;
        }

    }
}
