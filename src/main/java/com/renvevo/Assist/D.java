package com.renvevo.Assist;

public final class D {
	// 기본 기능 기본값 정의
	public static final class BASE {
		public static final boolean		ALARM_ENABLE				= false;	// 알람 기능 사용 여부 설정
		public static final boolean		MOVIEVIEW_ENABLE			= false;	// 동영상View 사용 여부 설정
		public static final boolean		POPUP_BACKTRANSCOLOR		= false;	// 팝업창 배경투명
		/**
		 * 0x64 is an alpha of 100 out of 255.
		 */
		public static final int			BACKTRANSCOLOR_ALPHA		= 0x64;		// 배경투명색
		/**
		 * FileLoad and FileSave both open this file, so renaming it drops saved settings and the
		 * stored UID.
		 */
		public static final String		SAVE_FILENAME				= "set.pref";
	}

	// 실행 Scene Index 목록 정의
	public static final class SCENE {
		public static final int	메인			= 1;
		public static final int	메인2			= 2;
	}

	// 실행 SCENE의 상태 정의
	public static final class SCENESTATE {
		public static final int	INIT			= 0;
		public static final int	DESTROY			= 1;
		public static final int	RUNNING			= 2;
	}
}
