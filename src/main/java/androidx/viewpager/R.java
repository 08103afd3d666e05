package androidx.viewpager;

public final class R {
	private R() {}

	public static final class attr {
		private attr() {}
		
	public static int alpha = 0x7f020027;
	public static int font = 0x7f02007c;
	public static int fontProviderAuthority = 0x7f02007e;
	public static int fontProviderCerts = 0x7f02007f;
	public static int fontProviderFetchStrategy = 0x7f020080;
	public static int fontProviderFetchTimeout = 0x7f020081;
	public static int fontProviderPackage = 0x7f020082;
	public static int fontProviderQuery = 0x7f020083;
	public static int fontStyle = 0x7f020084;
	public static int fontVariationSettings = 0x7f020085;
	public static int fontWeight = 0x7f020086;
	public static int ttcIndex = 0x7f020185;
	}

	public static final class color {
		private color() {}
		
	public static int notification_action_color_filter = 0x7f030061;
	public static int notification_icon_bg_color = 0x7f030062;
	public static int ripple_material_light = 0x7f030070;
	public static int secondary_text_default_material_light = 0x7f030072;
	}

	public static final class dimen {
		private dimen() {}
		
	public static int compat_button_inset_horizontal_material = 0x7f04004b;
	public static int compat_button_inset_vertical_material = 0x7f04004c;
	public static int compat_button_padding_horizontal_material = 0x7f04004d;
	public static int compat_button_padding_vertical_material = 0x7f04004e;
	public static int compat_control_corner_material = 0x7f04004f;
	public static int compat_notification_large_icon_max_height = 0x7f040050;
	public static int compat_notification_large_icon_max_width = 0x7f040051;
	public static int notification_action_icon_size = 0x7f04014a;
	public static int notification_action_text_size = 0x7f04014b;
	public static int notification_big_circle_margin = 0x7f04014c;
	public static int notification_content_margin_start = 0x7f04014d;
	public static int notification_large_icon_height = 0x7f04014e;
	public static int notification_large_icon_width = 0x7f04014f;
	public static int notification_main_column_padding_top = 0x7f040150;
	public static int notification_media_narrow_margin = 0x7f040151;
	public static int notification_right_icon_size = 0x7f040152;
	public static int notification_right_side_padding_top = 0x7f040153;
	public static int notification_small_icon_background_padding = 0x7f040154;
	public static int notification_small_icon_size_as_large = 0x7f040155;
	public static int notification_subtext_size = 0x7f040156;
	public static int notification_top_pad = 0x7f040157;
	public static int notification_top_pad_large_text = 0x7f040158;
	}

	public static final class drawable {
		private drawable() {}
		
	public static int notification_action_background = 0x7f050149;
	public static int notification_bg = 0x7f05014a;
	public static int notification_bg_low = 0x7f05014b;
	public static int notification_bg_low_normal = 0x7f05014c;
	public static int notification_bg_low_pressed = 0x7f05014d;
	public static int notification_bg_normal = 0x7f05014e;
	public static int notification_bg_normal_pressed = 0x7f05014f;
	public static int notification_icon_background = 0x7f050150;
	public static int notification_template_icon_bg = 0x7f050151;
	public static int notification_template_icon_low_bg = 0x7f050152;
	public static int notification_tile_bg = 0x7f050153;
	public static int notify_panel_notification_icon_bg = 0x7f050154;
	}

	public static final class id {
		private id() {}
		
	public static int action_container = 0x7f06000f;
	public static int action_divider = 0x7f060011;
	public static int action_image = 0x7f060012;
	public static int action_text = 0x7f060018;
	public static int actions = 0x7f060019;
	public static int async = 0x7f06001f;
	public static int blocking = 0x7f060023;
	public static int chronometer = 0x7f06002d;
	public static int forever = 0x7f06004a;
	public static int icon = 0x7f06004f;
	public static int icon_group = 0x7f060050;
	public static int info = 0x7f060053;
	public static int italic = 0x7f060054;
	public static int line1 = 0x7f0602e1;
	public static int line3 = 0x7f0602e2;
	public static int normal = 0x7f0602f0;
	public static int notification_background = 0x7f0602f1;
	public static int notification_main_column = 0x7f0602f2;
	public static int notification_main_column_container = 0x7f0602f3;
	public static int right_icon = 0x7f0602fc;
	public static int right_side = 0x7f0602fd;
	public static int tag_transition_group = 0x7f060367;
	public static int tag_unhandled_key_event_manager = 0x7f060368;
	public static int tag_unhandled_key_listeners = 0x7f060369;
	public static int text = 0x7f06036a;
	public static int text2 = 0x7f06036b;
	public static int time = 0x7f06036e;
	public static int title = 0x7f06036f;
	}

	public static final class integer {
		private integer() {}
		
	public static int status_bar_notification_info_maxnum = 0x7f070005;
	}

	public static final class layout {
		private layout() {}
		
	public static int notification_action = 0x7f0800c6;
	public static int notification_action_tombstone = 0x7f0800c7;
	public static int notification_template_custom_big = 0x7f0800ce;
	public static int notification_template_icon_group = 0x7f0800cf;
	public static int notification_template_part_chronometer = 0x7f0800d3;
	public static int notification_template_part_time = 0x7f0800d4;
	}

	public static final class string {
		private string() {}
		
	public static int status_bar_notification_info_overflow = 0x7f0b0065;
	}

	public static final class style {
		private style() {}
	
	public static int TextAppearance_Compat_Notification = 0x7f0c0101;
	public static int TextAppearance_Compat_Notification_Info = 0x7f0c0102;
	public static int TextAppearance_Compat_Notification_Line2 = 0x7f0c0104;
	public static int TextAppearance_Compat_Notification_Time = 0x7f0c0107;
	public static int TextAppearance_Compat_Notification_Title = 0x7f0c0109;
	public static int Widget_Compat_NotificationActionContainer = 0x7f0c0174;
	public static int Widget_Compat_NotificationActionText = 0x7f0c0175;
	}

	public static final class styleable {
		private styleable() {}
		
	public static int ColorStateListItem_alpha = 2;
	public static int ColorStateListItem_android_alpha = 1;
	public static int ColorStateListItem_android_color = 0;
	public static int FontFamilyFont_android_font = 0;
	public static int FontFamilyFont_android_fontStyle = 2;
	public static int FontFamilyFont_android_fontVariationSettings = 4;
	public static int FontFamilyFont_android_fontWeight = 1;
	public static int FontFamilyFont_android_ttcIndex = 3;
	public static int FontFamilyFont_font = 5;
	public static int FontFamilyFont_fontStyle = 6;
	public static int FontFamilyFont_fontVariationSettings = 7;
	public static int FontFamilyFont_fontWeight = 8;
	public static int FontFamilyFont_ttcIndex = 9;
	public static int FontFamily_fontProviderAuthority = 0;
	public static int FontFamily_fontProviderCerts = 1;
	public static int FontFamily_fontProviderFetchStrategy = 2;
	public static int FontFamily_fontProviderFetchTimeout = 3;
	public static int FontFamily_fontProviderPackage = 4;
	public static int FontFamily_fontProviderQuery = 5;
	public static int GradientColorItem_android_color = 0;
	public static int GradientColorItem_android_offset = 1;
	public static int GradientColor_android_centerColor = 7;
	public static int GradientColor_android_centerX = 3;
	public static int GradientColor_android_centerY = 4;
	public static int GradientColor_android_endColor = 1;
	public static int GradientColor_android_endX = 10;
	public static int GradientColor_android_endY = 11;
	public static int GradientColor_android_gradientRadius = 5;
	public static int GradientColor_android_startColor = 0;
	public static int GradientColor_android_startX = 8;
	public static int GradientColor_android_startY = 9;
	public static int GradientColor_android_tileMode = 6;
	public static int GradientColor_android_type = 2;
	
	public static int[] ColorStateListItem = {
	     0x010101a5, 0x0101031f, 0x7f020027, 
			 };
	public static int[] FontFamily={
	     0x7f02007e, 0x7f02007f, 0x7f020080, 0x7f020081, 
	     0x7f020082, 0x7f020083
	}; 
	public static int[] FontFamilyFont={
	     0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 
	     0x01010570, 0x7f02007c, 0x7f020084, 0x7f020085, 
	     0x7f020086, 0x7f020185
	};
    public static int[] GradientColor={
	     0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 
	        0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 
	        0x01010510, 0x01010511, 0x01010512, 0x01010513
	     };
	public static int[] GradientColorItem={
	     0x010101a5, 0x01010514
	     };	
	 
	}
}
