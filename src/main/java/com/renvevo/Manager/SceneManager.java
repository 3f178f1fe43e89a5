/*
 * Keeps one shared instance that owns the current scene layer and three helper managers (popup,
 * action and effect). It builds scene layers by id and routes pause, resume, back-key and touch
 * events to either the open popup or the scene. StartFirstScene must run first so the cocos2d
 * director has a scene. After that, CallScene tears the current layer down and replaces it on the
 * UI thread. m_iSceneState and the null check on m_Scene gate every handler, so events that arrive
 * during a swap are dropped.
 */
package com.renvevo.Manager;

import android.os.Build;
import android.view.MotionEvent;

import com.vallenix.Framework.Scene_Base;
import com.vallenix.Framework.Sound;
import com.vallenix.Interface.SceneManager_Interface;
import com.vallenix.Manager.ActionManager;
import com.vallenix.Manager.EffectManager;
import com.vallenix.Manager.PopupManager;
import com.renvevo.Assist.D;
import com.renvevo.Assist.S;
import com.renvevo.Scene.FlashScene;
import com.renvevo.Scene.Flash2Scene;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class SceneManager implements SceneManager_Interface
{
    /**
     * The layer that is currently shown; NewScene sets it, and it stays null for ids it does not
     * know, so every handler checks it first.
     */
    private Scene_Base m_Scene;
    /**
     * Only RUNNING lets pause, resume, back key and touch handlers act. CallScene holds DESTROY
     * and INIT while the scenes are swapped.
     */
    public int m_iSceneState = D.SCENESTATE.INIT;
   
    /**
     * The three managers are reset by PopScene on each swap and paused or resumed together with
     * the app.
     */
    public PopupManager m_PopupManager = new PopupManager();
    public ActionManager m_ActionManager = new ActionManager();
    public EffectManager m_EffectManager = new EffectManager();
    /**
     * Blocks touches to the scene only: popups still get them. NewScene sets it back to true, so a
     * block never carries over to the next scene.
     */
    public boolean m_bTouchEnable = true;
    /**
     * When false, the back key is ignored entirely, including for open popups.
     */
    public boolean m_bKeyDownEnable = true;
    
    private static SceneManager m_instance;

    private SceneManager(){};

    /**
     * Created lazily on first call; after Destroy the next call builds a new instance whose
     * managers come from the field initializers.
     */
    public static SceneManager GetInstance()
    {
        if(m_instance == null)
        {
            m_instance = new SceneManager();
        }		
        return m_instance;
    }
    
    /**
     * Releases the three managers and drops the shared instance, so later calls on this old object
     * no longer reach the managers.
     */
    public void Destroy()
    {
        m_PopupManager.Destroy();
        m_PopupManager = null;
        
        m_ActionManager.Destroy();
        m_ActionManager = null;
        
        m_EffectManager.Destroy();
        m_EffectManager = null;
        
        m_instance = null;
    }
    
    public Scene_Base GetScene()
    {
        return m_Scene;
    }
    
    /**
     * Returns the tag NewScene gave the layer, which is the id it was built for.
     */
    public int GetSceneID()
    {
        return m_Scene.getTag();
    }
    
    /**
     * Wraps a new layer in a fresh CCScene; the layer is tagged with its id, scheduled for
     * per-frame updates, made touchable and initialised before it is attached.
     */
    private CCScene NewScene(int sceneid)
    {
        m_bTouchEnable = true;
        CCScene scene = CCScene.node();
        // Ids other than 메인 and 메인2 leave m_Scene null.
        m_Scene = null;
        
        switch (sceneid)
        {
        case D.SCENE.메인:
                m_Scene = new FlashScene();
                break;
        case D.SCENE.메인2:
                m_Scene = new Flash2Scene();
                break;
        default:
                break;
        }
        
        if(m_Scene != null)
        {
            m_Scene.setTag(sceneid);
            m_Scene.scheduleUpdate();
            m_Scene.setIsTouchEnabled(true);
            m_Scene.onInit();
        }

        scene.addChild(m_Scene);
        
        return scene;
    }
    
    /**
     * Uses runWithScene, which is for the director's first scene; later swaps go through
     * replaceScene in PushScene. The state turns RUNNING only once the director holds the scene.
     */
    public void StartFirstScene()
    {
        m_iSceneState = D.SCENESTATE.INIT;
        CCScene scene;

        // API 21 and newer start on scene 메인2, older devices on scene 메인.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            scene = NewScene(D.SCENE.메인2);
        } else {
            scene = NewScene(D.SCENE.메인);
        }

        CCDirector.sharedDirector().runWithScene(scene);
        m_iSceneState = D.SCENESTATE.RUNNING;
    }
    
    public void CallScene(final int sceneid)
    {
       // The swap runs on the activity's UI thread. DESTROY and INIT make the input and lifecycle
       // handlers ignore events until the new scene is in place.
       S.MainActivity.runOnUiThread(new Runnable() 
        { 
           public void run() 
           { 
               m_iSceneState = D.SCENESTATE.DESTROY;
               // PopScene must run before PushScene: NewScene overwrites m_Scene, so popping
               // afterwards would clear the new layer instead of the old one.
               PopScene();
               CacheClear();
               m_iSceneState = D.SCENESTATE.INIT;
               PushScene(sceneid);
               m_iSceneState = D.SCENESTATE.RUNNING;
           } 
        }); 
    }

    /**
     * Stops the old layer's actions and removes its children, and resets the managers so popups
     * and effects from the old scene do not outlive it.
     */
    private void PopScene()
    {
        m_Scene.stopAllActions();
        m_Scene.removeAllChildren(true);
        
        m_PopupManager.Reset();
        m_ActionManager.Reset();
        m_EffectManager.Reset();
    }
    
    private void PushScene(int sceneid)
    {
        CCScene scene = NewScene(sceneid);
        CCDirector.sharedDirector().replaceScene(scene);
    }
    
    public void CacheClear()
    {
    }

    /**
     * Pauses background music and the three managers before telling the scene; onResume undoes
     * these steps in the same order.
     */
    public void onPause()
    {
        if(m_Scene == null || m_iSceneState != D.SCENESTATE.RUNNING)
            return;
        
        Sound.PauseBgm();
        m_PopupManager.Pause();
        m_ActionManager.Pause();
        m_EffectManager.Pause();
         
        m_Scene.onPause();
    }
    
    public void onPausePopup()
    {
        if(m_Scene == null || m_iSceneState != D.SCENESTATE.RUNNING)
            return;
        
        m_Scene.onPausePopup();
    }
    
    public void onResume()
    {
        if(m_Scene == null || m_iSceneState != D.SCENESTATE.RUNNING)
            return;
        
        Sound.ResumeBgm();
        m_PopupManager.Resume();
        m_ActionManager.Resume();
        m_EffectManager.Resume();

        m_Scene.onResume();
    }
    
    public void onResumePopup()
    {
        if(m_Scene == null || m_iSceneState != D.SCENESTATE.RUNNING)
            return;
        
        m_Scene.onResumePopup();
    }
        
    public void onKeyBack()
    {
        // An open popup takes the back key; the scene sees it only when no popup is shown.
        if(!m_bKeyDownEnable || m_Scene == null || m_iSceneState != D.SCENESTATE.RUNNING)
            return;
        
        if(m_PopupManager.IsPopup())
            m_PopupManager.KeyBack();
        else
            m_Scene.onKeyBack();
    }
    
    public void onTouchEvent(MotionEvent event)
    {
        if(m_Scene == null || m_iSceneState != D.SCENESTATE.RUNNING)
           return;
        
        int action = event.getAction();

        CGPoint point;
        // convertToGL turns Android's top-left-origin coordinates into cocos2d's bottom-left GL
        // space, so the popups and scenes receive GL points.
        point = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
        
        // While a popup is open it gets every touch, even when m_bTouchEnable is false, and the
        // scene gets none.
        if(m_PopupManager.IsPopup())
        {
            // Only these three actions are passed on; ACTION_CANCEL and multi-touch pointer
            // actions, whose getAction value differs, are dropped.
            if (action == MotionEvent.ACTION_DOWN)
                m_PopupManager.TouchDownCheck(point.x, point.y);
            else if (action == MotionEvent.ACTION_UP)
                m_PopupManager.TouchUpCheck(point.x, point.y );
            else if (action == MotionEvent.ACTION_MOVE)
                m_PopupManager.TouchMoveCheck(point.x, point.y );
        }
        else
        {
            if(!m_bTouchEnable)
                return;
            
            if (action == MotionEvent.ACTION_DOWN)
                m_Scene.onTouchDown(point.x, point.y);
            else if (action == MotionEvent.ACTION_UP)
                m_Scene.onTouchUp(point.x, point.y);
            else if (action == MotionEvent.ACTION_MOVE)
                m_Scene.onTouchMove(point.x, point.y);
        }
    }
}
