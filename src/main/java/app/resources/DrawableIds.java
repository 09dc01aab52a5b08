/*
 * Holds one named int constant per field, unique and rising strictly in declaration order. Fields
 * with an initializer are compile-time constants, copied into whichever classes read them. The
 * forty-five blank finals receive their values only in the static block at the end, where each is
 * assigned once. Their values fill the holes between the initialized ones, so counting both groups
 * gives one sorted sequence.
 */
package app.resources;

public final class DrawableIds
{
	/**
	 * The first field is a blank final. The static block assigns it 2131165190, one below the
	 * 2131165191 on the next line, so the sequence starts with a static-block value.
	 */
	public final static int abc_ab_share_pack_mtrl_alpha;
	public final static int abc_action_bar_item_background_material = 2131165191;
	/**
	 * These three consecutive blank finals take 2131165192, 2131165193 and 2131165194, leading up
	 * to the inline 2131165195 two lines below.
	 */
	public final static int abc_btn_borderless_material;
	public final static int abc_btn_check_material;
	public final static int abc_btn_check_material_anim;
	public final static int abc_btn_check_to_on_mtrl_000 = 2131165195;
	public final static int abc_btn_check_to_on_mtrl_015 = 2131165196;
	/**
	 * Four blank finals in a row, assigned 2131165197 through 2131165200, between 2131165196 above
	 * and 2131165201 below.
	 */
	public final static int abc_btn_colored_material;
	public final static int abc_btn_default_mtrl_shape;
	public final static int abc_btn_radio_material;
	public final static int abc_btn_radio_material_anim;
	public final static int abc_btn_radio_to_on_mtrl_000 = 2131165201;
	public final static int abc_btn_radio_to_on_mtrl_015 = 2131165202;
	public final static int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
	public final static int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
	/**
	 * Three more static-block values, 2131165205 to 2131165207, follow 2131165204 and come before
	 * 2131165208.
	 */
	public final static int abc_cab_background_internal_bg;
	public final static int abc_cab_background_top_material;
	public final static int abc_cab_background_top_mtrl_alpha;
	public final static int abc_control_background_material = 2131165208;
	public final static int abc_dialog_material_background;
	public final static int abc_edit_text_material;
	public final static int abc_ic_ab_back_material = 2131165211;
	public final static int abc_ic_arrow_drop_right_black_24dp = 2131165212;
	public final static int abc_ic_clear_material = 2131165213;
	/**
	 * Gets 2131165214 from the static block, between 2131165213 and 2131165215. Being a blank
	 * final, it cannot be a switch case label or an annotation value.
	 */
	public final static int abc_ic_commit_search_api_mtrl_alpha;
	public final static int abc_ic_go_search_api_material = 2131165215;
	public final static int abc_ic_menu_copy_mtrl_am_alpha;
	public final static int abc_ic_menu_cut_mtrl_alpha;
	public final static int abc_ic_menu_overflow_material = 2131165218;
	public final static int abc_ic_menu_paste_mtrl_am_alpha;
	public final static int abc_ic_menu_selectall_mtrl_alpha;
	public final static int abc_ic_menu_share_mtrl_alpha;
	public final static int abc_ic_search_api_material = 2131165222;
	public final static int abc_ic_star_black_16dp = 2131165223;
	public final static int abc_ic_star_black_36dp = 2131165224;
	public final static int abc_ic_star_black_48dp = 2131165225;
	public final static int abc_ic_star_half_black_16dp = 2131165226;
	public final static int abc_ic_star_half_black_36dp = 2131165227;
	public final static int abc_ic_star_half_black_48dp = 2131165228;
	public final static int abc_ic_voice_search_api_material = 2131165229;
	public final static int abc_item_background_holo_dark = 2131165230;
	public final static int abc_item_background_holo_light = 2131165231;
	public final static int abc_list_divider_material = 2131165232;
	public final static int abc_list_divider_mtrl_alpha;
	public final static int abc_list_focused_holo = 2131165234;
	public final static int abc_list_longpressed_holo = 2131165235;
	public final static int abc_list_pressed_holo_dark = 2131165236;
	public final static int abc_list_pressed_holo_light = 2131165237;
	public final static int abc_list_selector_background_transition_holo_dark = 2131165238;
	public final static int abc_list_selector_background_transition_holo_light = 2131165239;
	public final static int abc_list_selector_disabled_holo_dark = 2131165240;
	public final static int abc_list_selector_disabled_holo_light = 2131165241;
	public final static int abc_list_selector_holo_dark = 2131165242;
	public final static int abc_list_selector_holo_light = 2131165243;
	/**
	 * From here, five blank finals take 2131165244 through 2131165248, and the inline values
	 * resume at 2131165249.
	 */
	public final static int abc_menu_hardkey_panel_mtrl_mult;
	public final static int abc_popup_background_mtrl_mult;
	public final static int abc_ratingbar_indicator_material;
	public final static int abc_ratingbar_material;
	public final static int abc_ratingbar_small_material;
	public final static int abc_scrubber_control_off_mtrl_alpha = 2131165249;
	public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
	public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
	public final static int abc_scrubber_primary_mtrl_alpha = 2131165252;
	public final static int abc_scrubber_track_mtrl_alpha = 2131165253;
	/**
	 * The longest blank-final run starts here: eight fields assigned 2131165254 through
	 * 2131165261, between 2131165253 and the inline 2131165262.
	 */
	public final static int abc_seekbar_thumb_material;
	public final static int abc_seekbar_tick_mark_material;
	public final static int abc_seekbar_track_material;
	public final static int abc_spinner_mtrl_am_alpha;
	public final static int abc_spinner_textfield_background_material;
	public final static int abc_switch_thumb_material;
	public final static int abc_switch_track_mtrl_alpha;
	public final static int abc_tab_indicator_material;
	public final static int abc_tab_indicator_mtrl_alpha = 2131165262;
	/**
	 * Twelve more blank finals run from here to the last search field, taking 2131165263 through
	 * 2131165274. Only the inline 2131165275 closes this run.
	 */
	public final static int abc_text_cursor_material;
	public final static int abc_text_select_handle_left_mtrl_dark;
	public final static int abc_text_select_handle_left_mtrl_light;
	public final static int abc_text_select_handle_middle_mtrl_dark;
	public final static int abc_text_select_handle_middle_mtrl_light;
	public final static int abc_text_select_handle_right_mtrl_dark;
	public final static int abc_text_select_handle_right_mtrl_light;
	public final static int abc_textfield_activated_mtrl_alpha;
	public final static int abc_textfield_default_mtrl_alpha;
	public final static int abc_textfield_search_activated_mtrl_alpha;
	public final static int abc_textfield_search_default_mtrl_alpha;
	public final static int abc_textfield_search_material;
	public final static int abc_vector_test = 2131165275;
	/**
	 * The sequence skips from 2131165275 to 2131165284 here, so no field in this class holds any
	 * of 2131165276 to 2131165283.
	 */
	public final static int btn_checkbox_checked_mtrl = 2131165284;
	public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165285;
	public final static int btn_checkbox_unchecked_mtrl = 2131165286;
	public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165287;
	public final static int btn_radio_off_mtrl = 2131165288;
	public final static int btn_radio_off_to_on_mtrl_animation = 2131165289;
	public final static int btn_radio_on_mtrl = 2131165290;
	public final static int btn_radio_on_to_off_mtrl_animation = 2131165291;
	/**
	 * Another jump, from 2131165291 to 2131165387, after which twelve values run unbroken to
	 * 2131165398.
	 */
	public final static int notification_action_background = 2131165387;
	public final static int notification_bg = 2131165388;
	public final static int notification_bg_low = 2131165389;
	public final static int notification_bg_low_normal = 2131165390;
	public final static int notification_bg_low_pressed = 2131165391;
	public final static int notification_bg_normal = 2131165392;
	public final static int notification_bg_normal_pressed = 2131165393;
	public final static int notification_icon_background = 2131165394;
	public final static int notification_template_icon_bg = 2131165395;
	public final static int notification_template_icon_low_bg = 2131165396;
	public final static int notification_tile_bg = 2131165397;
	public final static int notify_panel_notification_icon_bg = 2131165398;
	/**
	 * The final pair jumps from 2131165398 to 2131165426 and 2131165427, the highest values in
	 * this class.
	 */
	public final static int tooltip_frame_dark = 2131165426;
	public final static int tooltip_frame_light = 2131165427;

	/**
	 * Executes once, during class initialization, before any value assigned here can be read.
	 * Every blank final above must appear exactly once here, or compilation fails. Values changed
	 * here are seen by other classes without recompiling them, while values changed on initialized
	 * lines need those readers rebuilt.
	 */
	static
	{
		// The assignments follow declaration order and none depends on another, so their order
		// here does not affect any value.
		abc_ab_share_pack_mtrl_alpha = 2131165190;
		abc_btn_borderless_material = 2131165192;
		abc_btn_check_material = 2131165193;
		abc_btn_check_material_anim = 2131165194;
		abc_btn_colored_material = 2131165197;
		abc_btn_default_mtrl_shape = 2131165198;
		abc_btn_radio_material = 2131165199;
		abc_btn_radio_material_anim = 2131165200;
		abc_cab_background_internal_bg = 2131165205;
		abc_cab_background_top_material = 2131165206;
		abc_cab_background_top_mtrl_alpha = 2131165207;
		abc_dialog_material_background = 2131165209;
		abc_edit_text_material = 2131165210;
		abc_ic_commit_search_api_mtrl_alpha = 2131165214;
		abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
		abc_ic_menu_cut_mtrl_alpha = 2131165217;
		abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
		abc_ic_menu_selectall_mtrl_alpha = 2131165220;
		abc_ic_menu_share_mtrl_alpha = 2131165221;
		abc_list_divider_mtrl_alpha = 2131165233;
		abc_menu_hardkey_panel_mtrl_mult = 2131165244;
		abc_popup_background_mtrl_mult = 2131165245;
		abc_ratingbar_indicator_material = 2131165246;
		abc_ratingbar_material = 2131165247;
		abc_ratingbar_small_material = 2131165248;
		abc_seekbar_thumb_material = 2131165254;
		abc_seekbar_tick_mark_material = 2131165255;
		abc_seekbar_track_material = 2131165256;
		abc_spinner_mtrl_am_alpha = 2131165257;
		abc_spinner_textfield_background_material = 2131165258;
		abc_switch_thumb_material = 2131165259;
		abc_switch_track_mtrl_alpha = 2131165260;
		abc_tab_indicator_material = 2131165261;
		abc_text_cursor_material = 2131165263;
		// The six text select handle fields take consecutive values, 2131165264 through
		// 2131165269, in the same left, middle, right and dark, light order as their declarations.
		abc_text_select_handle_left_mtrl_dark = 2131165264;
		abc_text_select_handle_left_mtrl_light = 2131165265;
		abc_text_select_handle_middle_mtrl_dark = 2131165266;
		abc_text_select_handle_middle_mtrl_light = 2131165267;
		abc_text_select_handle_right_mtrl_dark = 2131165268;
		abc_text_select_handle_right_mtrl_light = 2131165269;
		abc_textfield_activated_mtrl_alpha = 2131165270;
		abc_textfield_default_mtrl_alpha = 2131165271;
		abc_textfield_search_activated_mtrl_alpha = 2131165272;
		abc_textfield_search_default_mtrl_alpha = 2131165273;
		// The last assignment, 2131165274, is one below the inline 2131165275 on abc_vector_test.
		// That keeps the merged sequence strictly ascending with no repeats.
		abc_textfield_search_material = 2131165274;
	}
}
