package androidx.navigation.common;

public final class R {
    public static final class attr {}

    public static final class styleable {
        public static final int[] d = {2130969747};
        public static final int[] e = {16842753, 16842960, 2130969647};
        public static final int[] b = {16842755, 16843245, 2130968643, 2130969536};
        public static final int[] c = {16844014, 2130968578, 2130969466, 2130969976};
        public static final int[] a = {16842960, 2130968986, 2130969048, 2130969060, 2130969262, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969625};
    }
}
