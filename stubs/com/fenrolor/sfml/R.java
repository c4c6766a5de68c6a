// Stand-in for the flyer SDK's library R class: its resources are linked into the app's resources (res/layout/storefront_*.xml, image.xml, *_save.xml values), so each field names the app's R value.
package com.fenrolor.sfml;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int actionBarSize = com.welvozo.squishedpea.R.attr.actionBarSize;
        public static final int selectableItemBackground = com.welvozo.squishedpea.R.attr.selectableItemBackground;
        public static final int selectableItemBackgroundBorderless = com.welvozo.squishedpea.R.attr.selectableItemBackgroundBorderless;
        public static final int state_category_highlighted = com.welvozo.squishedpea.R.attr.state_category_highlighted;
    }

    public static final class dimen {
        public static final int text_size_large_sp = com.welvozo.squishedpea.R.dimen.text_size_large_sp;
        public static final int text_size_xsmall_sp = com.welvozo.squishedpea.R.dimen.text_size_xsmall_sp;
    }

    public static final class drawable {
        public static final int clipping_circle = com.welvozo.squishedpea.R.drawable.clipping_circle;
        public static final int coupon_matchup = com.welvozo.squishedpea.R.drawable.coupon_matchup;
    }

    public static final class id {
        public static final int flexbox_layout = com.welvozo.squishedpea.R.id.flexbox_layout;
        public static final int item_atom_text_1 = com.welvozo.squishedpea.R.id.item_atom_text_1;
        public static final int item_atom_text_2 = com.welvozo.squishedpea.R.id.item_atom_text_2;
        public static final int item_atom_text_3 = com.welvozo.squishedpea.R.id.item_atom_text_3;
        public static final int item_atom_text_4 = com.welvozo.squishedpea.R.id.item_atom_text_4;
        public static final int item_atom_text_5 = com.welvozo.squishedpea.R.id.item_atom_text_5;
        public static final int item_atom_text_views = com.welvozo.squishedpea.R.id.item_atom_text_views;
        public static final int item_cell_image = com.welvozo.squishedpea.R.id.item_cell_image;
        public static final int item_cell_name_text = com.welvozo.squishedpea.R.id.item_cell_name_text;
        public static final int item_cell_pre_price_text = com.welvozo.squishedpea.R.id.item_cell_pre_price_text;
        public static final int item_cell_price_text = com.welvozo.squishedpea.R.id.item_cell_price_text;
        public static final int item_cell_sales_story = com.welvozo.squishedpea.R.id.item_cell_sales_story;
        public static final int linear_layout = com.welvozo.squishedpea.R.id.linear_layout;
        public static final int storefront_linear_layout_constraints = com.welvozo.squishedpea.R.id.storefront_linear_layout_constraints;
        public static final int storefront_view_item_ids_tag = com.welvozo.squishedpea.R.id.storefront_view_item_ids_tag;
        public static final int storefront_wayfinder_anchor_tag = com.welvozo.squishedpea.R.id.storefront_wayfinder_anchor_tag;
        public static final int storefront_wayfinder_debug_id = com.welvozo.squishedpea.R.id.storefront_wayfinder_debug_id;
    }

    public static final class layout {
        public static final int image = com.welvozo.squishedpea.R.layout.image;
        public static final int storefront_flexbox_layout = com.welvozo.squishedpea.R.layout.storefront_flexbox_layout;
        public static final int storefront_item_atom = com.welvozo.squishedpea.R.layout.storefront_item_atom;
        public static final int storefront_item_atom_v2_image_left = com.welvozo.squishedpea.R.layout.storefront_item_atom_v2_image_left;
        public static final int storefront_item_atom_v2_image_right = com.welvozo.squishedpea.R.layout.storefront_item_atom_v2_image_right;
        public static final int storefront_item_atom_v2_image_top = com.welvozo.squishedpea.R.layout.storefront_item_atom_v2_image_top;
        public static final int storefront_linear_layout = com.welvozo.squishedpea.R.layout.storefront_linear_layout;
        public static final int storefront_root_view = com.welvozo.squishedpea.R.layout.storefront_root_view;
    }

    public static final class string {
        public static final int AND_storefront_item_accessibility_action_clip = com.welvozo.squishedpea.R.string.AND_storefront_item_accessibility_action_clip;
        public static final int AND_storefront_item_accessibility_action_unclip = com.welvozo.squishedpea.R.string.AND_storefront_item_accessibility_action_unclip;
        public static final int AND_storefront_item_accessibility_value_clipped = com.welvozo.squishedpea.R.string.AND_storefront_item_accessibility_value_clipped;
        public static final int AND_storefront_item_accessibility_value_unclipped = com.welvozo.squishedpea.R.string.AND_storefront_item_accessibility_value_unclipped;
    }
}
