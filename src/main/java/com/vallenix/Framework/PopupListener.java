package com.vallenix.Framework;

// 팝업 결과를 받는 쪽 (이 앱의 팝업은 모두 null 로 연다)
public interface PopupListener
{
}
