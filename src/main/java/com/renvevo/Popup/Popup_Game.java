/*
 * Popup listing four game buttons and a "more" button on a panel over a darkening layer, plus a
 * close button. The blind layer starts fully transparent and fades in when the popup enters. A
 * touch down gives the first button hit its pressed effect. A touch up on a button passes its
 * fixed address to S.U.CallWebBrowser. The base-class handlers run first in both touch methods.
 */
package com.renvevo.Popup;

import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.renvevo.Assist.S;

import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;

public class Popup_Game extends Popup_Base {
//-----------------------------------------------------------------------------------------------
// 멤버 변수
//-----------------------------------------------------------------------------------------------
	CCColorLayer m_layer블라인드	= MakeColorLayer(ccBLACK4);

	CCSprite m_sprite팝업 	= MakeSprite("pop.png");	
	CCSprite m_sprite게임1	= MakeSprite("game_1.png");
	CCSprite m_sprite게임2	= MakeSprite("game_2.png");
	CCSprite m_sprite게임3	= MakeSprite("game_3.png");
	CCSprite m_sprite게임4	= MakeSprite("game_4.png");
	CCSprite m_sprite모어	= MakeSprite("btn_more.png");

//-----------------------------------------------------------------------------------------------
// 초기화
//-----------------------------------------------------------------------------------------------
	public Popup_Game(PopupListener pListener)
	{
		super( 48, 180, pListener );
		// m_spriteNo is the base class's close button; it must be assigned before it is attached
		// to the panel below.
		m_spriteNo 	= MakeSprite("btn_close.png");

		AddChild(this, 		m_layer블라인드);

		AddChild(this, 		m_sprite팝업, DLG_X, DLG_Y);
		// The four game buttons sit in one column on the panel, 92 units apart (y = 68, 160, 252,
		// 344).
		AddChild(m_sprite팝업, m_sprite게임1, 24,68);
		AddChild(m_sprite팝업, m_sprite게임2, 24,160);
		AddChild(m_sprite팝업, m_sprite게임3, 24,252);
		AddChild(m_sprite팝업, m_sprite게임4, 24,344);
		AddChild(m_sprite팝업, m_sprite모어, 176,456);
		AddChild(m_sprite팝업, m_spriteNo, 	372+2,0);

		m_layer블라인드.setOpacity(0);			
	}
	
//-----------------------------------------------------------------------------------------------
// 등장
//-----------------------------------------------------------------------------------------------
	@Override public void onEnter() 
	{
		super.onEnter();

		// Runs a 0.5-second fade-in on the blind layer each time the popup enters.
		m_layer블라인드.runAction(CCFadeIn.action(0.5f, 204));		
	}
		
//-----------------------------------------------------------------------------------------------
// 터치 시작
//-----------------------------------------------------------------------------------------------
	@Override public void onTouchDown( float afX, float afY )	
	{
		super.onTouchDown(afX, afY);
		
		// The else-if chain means at most one button gets the pressed effect, checked in the order
		// game 1 to 4, then "more".
		if( TouchDownCheck(m_sprite게임1, afX, afY) )		{ ButtonDownEffect(m_sprite게임1, true); }
		else if( TouchDownCheck(m_sprite게임2, afX, afY) )	{ ButtonDownEffect(m_sprite게임2, true); }
		else if( TouchDownCheck(m_sprite게임3, afX, afY) )	{ ButtonDownEffect(m_sprite게임3, true); }
		else if( TouchDownCheck(m_sprite게임4, afX, afY) )	{ ButtonDownEffect(m_sprite게임4, true); }
		else if( TouchDownCheck(m_sprite모어, afX, afY) )	{ ButtonDownEffect(m_sprite모어, true); }
	}

//-----------------------------------------------------------------------------------------------
// 터치 끝
//-----------------------------------------------------------------------------------------------
	@Override public void onTouchUp( float afX, float afY )		
	{
		super.onTouchUp(afX, afY);

		// Each button that passes TouchUpCheck opens its own fixed address; a release outside all
		// five does nothing here.
		if( TouchUpCheck(m_sprite게임1, afX, afY) ) 		
		{ 
			S.U.CallWebBrowser("market://details?id=com.example.solitaire_classic");
		}
		else if( TouchUpCheck(m_sprite게임2, afX, afY) )	
		{ 
			S.U.CallWebBrowser("market://details?id=com.example.sudoku_plus");
		}
		else if( TouchUpCheck(m_sprite게임3, afX, afY) )	
		{ 
			S.U.CallWebBrowser("market://details?id=com.example.solitaire_mozart");
		}
		else if( TouchUpCheck(m_sprite게임4, afX, afY) )	
		{ 
			S.U.CallWebBrowser("market://details?id=com.example.sudoku");
		}
		else if( TouchUpCheck(m_sprite모어, afX, afY) )
		{
			S.U.CallWebBrowser("http://playapp.me/appbox/YOUR_APPBOX_ID");
		}
						
	}
}
