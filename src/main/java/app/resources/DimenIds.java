/*
 * Declares named int constants whose values rise strictly in declaration order. Most fields are
 * compile-time constants with inline initializers, so Java copies their values into any class that
 * reads them. Twelve fields are blank finals that get their values only in the static block at the
 * end, so reads of them go through this class at run time and start its initialization. Merging
 * the two groups gives one ascending sequence with no value used twice.
 */
package app.resources;

public final class DimenIds
{
	/**
	 * The first run climbs by exactly one per field in name order, from 2131099679 here to
	 * 2131099687 at abc_action_bar_overflow_padding_start_material. Changing any value on an
	 * initialized line takes effect in other classes only after they are recompiled, because those
	 * classes hold copies.
	 */
	public final static int abc_action_bar_content_inset_material = 2131099679;
	public final static int abc_action_bar_content_inset_with_nav = 2131099680;
	public final static int abc_action_bar_default_height_material = 2131099681;
	public final static int abc_action_bar_default_padding_end_material = 2131099682;
	public final static int abc_action_bar_default_padding_start_material = 2131099683;
	public final static int abc_action_bar_elevation_material = 2131099684;
	public final static int abc_action_bar_icon_vertical_padding_material = 2131099685;
	public final static int abc_action_bar_overflow_padding_end_material = 2131099686;
	public final static int abc_action_bar_overflow_padding_start_material = 2131099687;
	/**
	 * The static block assigns 2131099688 here and 2131099689 to the next field, filling the slots
	 * between 2131099687 above and 2131099690 below. As a blank final this is not a constant
	 * expression, so it cannot serve as a switch case label or annotation value.
	 */
	public final static int abc_action_bar_stacked_max_height;
	public final static int abc_action_bar_stacked_tab_max_width;
	public final static int abc_action_bar_subtitle_bottom_margin_material = 2131099690;
	public final static int abc_action_bar_subtitle_top_margin_material = 2131099691;
	public final static int abc_action_button_min_height_material = 2131099692;
	public final static int abc_action_button_min_width_material = 2131099693;
	public final static int abc_action_button_min_width_overflow_material = 2131099694;
	public final static int abc_alert_dialog_button_bar_height = 2131099695;
	public final static int abc_alert_dialog_button_dimen = 2131099696;
	public final static int abc_button_inset_horizontal_material = 2131099697;
	public final static int abc_button_inset_vertical_material = 2131099698;
	public final static int abc_button_padding_horizontal_material = 2131099699;
	public final static int abc_button_padding_vertical_material = 2131099700;
	/**
	 * Again filled from the static block, with 2131099701 and 2131099702 placed between 2131099700
	 * above and 2131099703 below.
	 */
	public final static int abc_cascading_menus_min_smallest_width;
	public final static int abc_config_prefDialogWidth;
	public final static int abc_control_corner_material = 2131099703;
	public final static int abc_control_inset_material = 2131099704;
	public final static int abc_control_padding_material = 2131099705;
	public final static int abc_dialog_corner_radius_material = 2131099706;
	public final static int abc_dialog_fixed_height_major = 2131099707;
	public final static int abc_dialog_fixed_height_minor = 2131099708;
	public final static int abc_dialog_fixed_width_major = 2131099709;
	public final static int abc_dialog_fixed_width_minor = 2131099710;
	public final static int abc_dialog_list_padding_bottom_no_buttons = 2131099711;
	public final static int abc_dialog_list_padding_top_no_title = 2131099712;
	public final static int abc_dialog_min_width_major = 2131099713;
	public final static int abc_dialog_min_width_minor = 2131099714;
	public final static int abc_dialog_padding_material = 2131099715;
	public final static int abc_dialog_padding_top_material = 2131099716;
	public final static int abc_dialog_title_divider_material = 2131099717;
	public final static int abc_disabled_alpha_material_dark = 2131099718;
	public final static int abc_disabled_alpha_material_light = 2131099719;
	/**
	 * The static block gives this pair 2131099720 and 2131099721, sitting between 2131099719 and
	 * 2131099722.
	 */
	public final static int abc_dropdownitem_icon_width;
	public final static int abc_dropdownitem_text_padding_left;
	public final static int abc_dropdownitem_text_padding_right = 2131099722;
	public final static int abc_edit_text_inset_bottom_material = 2131099723;
	public final static int abc_edit_text_inset_horizontal_material = 2131099724;
	public final static int abc_edit_text_inset_top_material = 2131099725;
	public final static int abc_floating_window_z = 2131099726;
	public final static int abc_list_item_height_large_material = 2131099727;
	public final static int abc_list_item_height_material = 2131099728;
	public final static int abc_list_item_height_small_material = 2131099729;
	public final static int abc_list_item_padding_horizontal_material = 2131099730;
	public final static int abc_panel_menu_list_width = 2131099731;
	public final static int abc_progress_bar_height_material = 2131099732;
	/**
	 * The static block gives this pair 2131099733 and 2131099734, between 2131099732 and
	 * 2131099735.
	 */
	public final static int abc_search_view_preferred_height;
	public final static int abc_search_view_preferred_width;
	public final static int abc_seekbar_track_background_height_material = 2131099735;
	public final static int abc_seekbar_track_progress_height_material = 2131099736;
	public final static int abc_select_dialog_padding_start_material = 2131099737;
	public final static int abc_switch_padding = 2131099738;
	public final static int abc_text_size_body_1_material = 2131099739;
	public final static int abc_text_size_body_2_material = 2131099740;
	public final static int abc_text_size_button_material = 2131099741;
	public final static int abc_text_size_caption_material = 2131099742;
	public final static int abc_text_size_display_1_material = 2131099743;
	public final static int abc_text_size_display_2_material = 2131099744;
	public final static int abc_text_size_display_3_material = 2131099745;
	public final static int abc_text_size_display_4_material = 2131099746;
	public final static int abc_text_size_headline_material = 2131099747;
	public final static int abc_text_size_large_material = 2131099748;
	public final static int abc_text_size_medium_material = 2131099749;
	public final static int abc_text_size_menu_header_material = 2131099750;
	public final static int abc_text_size_menu_material = 2131099751;
	public final static int abc_text_size_small_material = 2131099752;
	public final static int abc_text_size_subhead_material = 2131099753;
	public final static int abc_text_size_subtitle_material_toolbar = 2131099754;
	public final static int abc_text_size_title_material = 2131099755;
	public final static int abc_text_size_title_material_toolbar = 2131099756;
	/**
	 * The sequence jumps here from 2131099756 to 2131099763, so no field in this class holds any
	 * of the six values 2131099757 to 2131099762.
	 */
	public final static int compat_button_inset_horizontal_material = 2131099763;
	public final static int compat_button_inset_vertical_material = 2131099764;
	public final static int compat_button_padding_horizontal_material = 2131099765;
	public final static int compat_button_padding_vertical_material = 2131099766;
	public final static int compat_control_corner_material = 2131099767;
	public final static int compat_notification_large_icon_max_height = 2131099768;
	public final static int compat_notification_large_icon_max_width = 2131099769;
	/**
	 * Another jump, from 2131099769 to 2131099822, with 2131099824 to 2131099826 also held by no
	 * field before the next group starts at 2131099827.
	 */
	public final static int disabled_alpha_material_dark = 2131099822;
	public final static int disabled_alpha_material_light = 2131099823;
	public final static int highlight_alpha_material_colored = 2131099827;
	public final static int highlight_alpha_material_dark = 2131099828;
	public final static int highlight_alpha_material_light = 2131099829;
	public final static int hint_alpha_material_dark = 2131099830;
	public final static int hint_alpha_material_light = 2131099831;
	public final static int hint_pressed_alpha_material_dark = 2131099832;
	public final static int hint_pressed_alpha_material_light = 2131099833;
	/**
	 * The jump here is from 2131099833 to 2131099885. From this line to the end of the fields, the
	 * values run unbroken up to 2131099907 once the static block's values are counted.
	 */
	public final static int notification_action_icon_size = 2131099885;
	public final static int notification_action_text_size = 2131099886;
	public final static int notification_big_circle_margin = 2131099887;
	public final static int notification_content_margin_start = 2131099888;
	public final static int notification_large_icon_height = 2131099889;
	public final static int notification_large_icon_width = 2131099890;
	public final static int notification_main_column_padding_top = 2131099891;
	public final static int notification_media_narrow_margin = 2131099892;
	public final static int notification_right_icon_size = 2131099893;
	public final static int notification_right_side_padding_top = 2131099894;
	public final static int notification_small_icon_background_padding = 2131099895;
	public final static int notification_small_icon_size_as_large = 2131099896;
	public final static int notification_subtext_size = 2131099897;
	public final static int notification_top_pad = 2131099898;
	public final static int notification_top_pad_large_text = 2131099899;
	public final static int tooltip_corner_radius = 2131099900;
	public final static int tooltip_horizontal_padding = 2131099901;
	public final static int tooltip_margin = 2131099902;
	/**
	 * This pair gets 2131099903 and 2131099904 from the static block, between 2131099902 and
	 * 2131099905.
	 */
	public final static int tooltip_precise_anchor_extra_offset;
	public final static int tooltip_precise_anchor_threshold;
	public final static int tooltip_vertical_padding = 2131099905;
	/**
	 * These last two fields take the two highest values, 2131099906 and 2131099907, both assigned
	 * in the static block.
	 */
	public final static int tooltip_y_offset_non_touch;
	public final static int tooltip_y_offset_touch;

	/**
	 * Runs once, when the class is initialized. Each blank final must be definitely assigned
	 * exactly once here, so a missing or repeated assignment is a compile error. A value changed
	 * here reaches callers without recompiling them, unlike the initialized fields.
	 */
	static
	{
		// The assignments follow declaration order. No assignment reads another field, so
		// reordering these lines changes no value.
		abc_action_bar_stacked_max_height = 2131099688;
		abc_action_bar_stacked_tab_max_width = 2131099689;
		abc_cascading_menus_min_smallest_width = 2131099701;
		abc_config_prefDialogWidth = 2131099702;
		abc_dropdownitem_icon_width = 2131099720;
		abc_dropdownitem_text_padding_left = 2131099721;
		abc_search_view_preferred_height = 2131099733;
		abc_search_view_preferred_width = 2131099734;
		tooltip_precise_anchor_extra_offset = 2131099903;
		tooltip_precise_anchor_threshold = 2131099904;
		tooltip_y_offset_non_touch = 2131099906;
		tooltip_y_offset_touch = 2131099907;
	}
}
