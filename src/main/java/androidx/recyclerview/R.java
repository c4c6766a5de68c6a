package androidx.recyclerview;

public final class R {
    public static final class attr {}

    public static final class dimen {}

    public static final class id {}

    public static final class styleable {
        public static final int[] a = {16842948, 16842987, 16842993, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969266, 2130969628, 2130969730, 2130969745};
    }
}
