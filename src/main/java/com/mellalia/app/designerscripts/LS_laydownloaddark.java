/*
 * Arranges a splash-style screen once the library has scaled all views. A square logo is sized
 * from hs, centred on hs and set at a third of ws. Then loin and lblappseinizijalizuje follow
 * beneath it with 10*scale gaps. Each top is derived from the view placed just before it, so the
 * steps cannot be reordered.
 */
package com.mellalia.app.designerscripts;

public class LS_laydownloaddark
{
public static void  LS_general ( 	java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> r, int hs, int ws, float scale)
{
 
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(r);
// The logo takes 40% of hs when hs is smaller than ws and 30% otherwise; with hs=1280 and ws=720
// that is a 384 square at top 237 and left 640-192=448.
if ((hs*1d < ws*1d)) {
r.get("imgsplashlogo").vw.setWidth((int)(0.4 * hs));
r.get("imgsplashlogo").vw.setHeight((int)(r.get("imgsplashlogo").vw.getWidth()));
r.get("imgsplashlogo").vw.setTop((int)(0.33 * ws));
r.get("imgsplashlogo").vw.setLeft((int)(hs*0.5 - r.get("imgsplashlogo").vw.getWidth() / 2));
r.get("loin").vw.setTop((int)(r.get("imgsplashlogo").vw.getTop() + r.get("imgsplashlogo").vw.getHeight() + 10d * scale));
r.get("loin").vw.setLeft((int)(hs*0.5 - r.get("loin").vw.getWidth() / 2));
r.get("lblappseinizijalizuje").vw.setTop((int)(r.get("loin").vw.getTop() + r.get("loin").vw.getHeight() + 10d * scale));
}else{
r.get("imgsplashlogo").vw.setWidth((int)(0.3 * hs));
r.get("imgsplashlogo").vw.setHeight((int)(r.get("imgsplashlogo").vw.getWidth()));
r.get("imgsplashlogo").vw.setTop((int)(0.33 * ws));
r.get("imgsplashlogo").vw.setLeft((int)(hs*0.5 - r.get("imgsplashlogo").vw.getWidth() / 2));
r.get("loin").vw.setTop((int)(r.get("imgsplashlogo").vw.getTop() + r.get("imgsplashlogo").vw.getHeight() + 10d * scale));
r.get("loin").vw.setLeft((int)(hs*0.5 - r.get("loin").vw.getWidth() / 2));
r.get("lblappseinizijalizuje").vw.setTop((int)(r.get("loin").vw.getTop() + r.get("loin").vw.getHeight() + 10d * scale));
}
}
}
