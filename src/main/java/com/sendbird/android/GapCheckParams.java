package com.sendbird.android;

class GapCheckParams {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared instead of using instanceof, so a subclass instance never enters
        // this branch.
        if (o != null && getClass() == o.getClass()) {
            GapCheckParams gapCheckParams = (GapCheckParams) o;
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashUtils.hash(null, Long.valueOf(0L), Long.valueOf(0L), Integer.valueOf(0), Long.valueOf(0L), Long.valueOf(0L), Integer.valueOf(0));
    }

    @Override
    public final String toString() {
        return "HugeGapParams{channelUrl='null', prevStartTs=0, prevEndTs=0, prevCount=0, nextStartTs=0, nextEndTs=0, nextCount=0}";
    }
}
