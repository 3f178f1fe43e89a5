package kr.renvevo.flash_plus;

public final class R
{
	public static final class attr
	{
	}

	public static final class color
	{
		public static final int card_background = 0x7f070000;
		public static final int card_shadow = 0x7f070001;
		public static final int lite_blue = 0x7f070002;
		public static final int window_background = 0x7f070003;
	}

	public static final class drawable
	{
		public static final int icon = 0x7f020000;
		public static final int off_widget = 0x7f020001;
		public static final int on_widget = 0x7f020002;
	}

	public static final class id
	{
		public static final int cameraview = 0x7f080000;
		public static final int widgetIcon = 0x7f080001;
	}

	public static final class layout
	{
		public static final int camera = 0x7f030000;
		public static final int widget = 0x7f030001;
	}

	public static final class raw
	{
		public static final int game = 0x7f050000;
		public static final int menu_select = 0x7f050001;
		public static final int popup = 0x7f050002;
	}

	public static final class string
	{
		public static final int alert_title = 0x7f060006;
		public static final int app_name = 0x7f060000;
		public static final int err_network = 0x7f060007;
		public static final int err_outofmemory = 0x7f060008;
		public static final int err_sceneinit = 0x7f060009;
		public static final int kakao_err = 0x7f06000a;
		public static final int popup_cancel = 0x7f06000b;
		public static final int popup_no = 0x7f06000c;
		public static final int popup_ok = 0x7f06000d;
		public static final int popup_yes = 0x7f06000e;
		public static final int recommend_listfail = 0x7f06000f;
		public static final int recommend_not = 0x7f060010;
		public static final int rooting = 0x7f060011;
		public static final int 공유내용 = 0x7f060001;
		public static final int 리뷰내용 = 0x7f060002;
		public static final int 리뷰제목 = 0x7f060003;
		public static final int 싫어요 = 0x7f060004;
		public static final int 이동 = 0x7f060005;

		public string()
		{
		}
	}

	public static final class xml
	{
		public static final int widget_info = 0x7f040000;
	}

	public R()
	{
	}
}
