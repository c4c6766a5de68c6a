package com.welvozo.squishedpea;

public final class R {

    public static final class anim {
    }

    public static final class array {
    }

    public static final class attr {
    }

    public static final class bool {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class font {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class layout {
    }

    public static final class menu {
    }

    public static final class mipmap {
    }

    public static final class navigation {
    }

    public static final class plurals {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] attrIdsSingleA = new int[]{0x7f0400d9};
        public static final int[] attrIdsSingleB = new int[]{0x7f0400da};
        public static final int[] attrIdsSingleC = new int[]{0x7f0400da};
        public static final int[] attrIdsSingleD = new int[]{0x7f0400da};
        public static final int[] attrIdsTriple = new int[]{0x7f040057, 0x7f0401c8, 0x7f04053c};
        public static final int[] attrIdsSingleF = new int[]{0x7f040305};
        public static final int[] attrIdsPair = new int[]{0x7f040377, 0x7f040378};
        public static final int[] attrIdsTen = new int[]{0x7f040057, 0x7f04019e, 0x7f0401c8, 0x7f0401c9, 0x7f0401ca, 0x7f0401cb, 0x7f0401cc, 0x7f040437, 0x7f040438, 0x7f04046e};
    }

    public static final class xml {
    }
}
