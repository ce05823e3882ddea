/*
 * Positions the main screen's views after uniform scaling. It first repeats the splash-logo stack,
 * then builds a top bar with square menu and search buttons pinned to the right edge of hs. Next
 * come four equal tabs with an underline strip, and ahpager and pnlpretraga fill the gap between
 * pnltabs and pnlad. Every position is derived from views placed earlier in the method, so the
 * steps must keep their order; pnlad, for instance, must be moved before the pager heights are
 * taken from its top.
 */
package com.mellalia.app.designerscripts;

public class LS_layglavna
{
public static void  LS_general ( 	java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> r, int hs, int ws, float scale)
{
 
 // Scaling runs first so that every size read below, such as cmdtopmenu's height, is already the
 // scaled value.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(r);
// The logo is 40% of hs when hs is below ws and 30% otherwise, centred on hs at a third of ws.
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
// The button becomes square from its scaled height, and its icon is inset 10*scale on every side.
// The button is then pinned 5*scale from the right edge of hs; with scale 2, hs 720 and height
// 100, the icon is 60x60 at (20,20) and the button's left is 610.
r.get("cmdtopmenu").vw.setWidth(r.get("cmdtopmenu").vw.getHeight());
r.get("imgtopmenu").vw.setWidth((int)(r.get("cmdtopmenu").vw.getWidth() - 20d * scale));
r.get("imgtopmenu").vw.setHeight((int)(r.get("cmdtopmenu").vw.getHeight() - 20d * scale));
r.get("imgtopmenu").vw.setLeft((int)(10d * scale));
r.get("imgtopmenu").vw.setTop((int)(10d * scale));
r.get("cmdtopmenu").vw.setLeft((int)(hs*1d - 5d * scale - r.get("cmdtopmenu").vw.getWidth()));
// The search button is squared the same way with a 9*scale inset. It sits 2*scale left of the menu
// button, so cmdtopmenu's left must be final first; continuing the example gives 610-4-100=506.
r.get("cmdtopsearch").vw.setWidth(r.get("cmdtopsearch").vw.getHeight());
r.get("imgtopsearch").vw.setWidth((int)(r.get("cmdtopsearch").vw.getWidth() - 18d * scale));
r.get("imgtopsearch").vw.setHeight((int)(r.get("cmdtopsearch").vw.getHeight() - 18d * scale));
r.get("imgtopsearch").vw.setLeft((int)(9d * scale));
r.get("imgtopsearch").vw.setTop((int)(9d * scale));
r.get("cmdtopsearch").vw.setLeft((int)(r.get("cmdtopmenu").vw.getLeft() - 2d * scale - r.get("cmdtopsearch").vw.getWidth()));
r.get("imgtoplogo").vw.setLeft((int)(10d * scale));
// Each tab takes a quarter of hs and starts at the right edge of the previous one, so with hs 720
// they start at 0, 180, 360 and 540; the labels then copy their panels' widths.
r.get("pnltabzemlje").vw.setWidth((int)(0.25 * hs));
r.get("pnltabzanrovi").vw.setWidth((int)(0.25 * hs));
r.get("pnltabgradovi").vw.setWidth((int)(0.25 * hs));
r.get("pnltabfavoriti").vw.setWidth((int)(0.25 * hs));
r.get("pnltabzemlje").vw.setLeft((int)(0));
r.get("pnltabzanrovi").vw.setLeft((int)(r.get("pnltabzemlje").vw.getLeft() + r.get("pnltabzemlje").vw.getWidth()));
r.get("pnltabgradovi").vw.setLeft((int)(r.get("pnltabzanrovi").vw.getLeft() + r.get("pnltabzanrovi").vw.getWidth()));
r.get("pnltabfavoriti").vw.setLeft((int)(r.get("pnltabgradovi").vw.getLeft() + r.get("pnltabgradovi").vw.getWidth()));
r.get("lbltabzemlje").vw.setWidth((int)(r.get("pnltabzemlje").vw.getWidth()));
r.get("lbltabzanrovi").vw.setWidth((int)(r.get("pnltabzanrovi").vw.getWidth()));
r.get("lbltabgradovi").vw.setWidth((int)(r.get("pnltabgradovi").vw.getWidth()));
r.get("lbltabfavoriti").vw.setWidth((int)(r.get("pnltabfavoriti").vw.getWidth()));
// The underline strip is 3*scale thick when the screen size reported by LayoutBuilder is under
// 6.0, and 4*scale otherwise.
if ((anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() < 6.0)) { 
r.get("pnltabcrta").vw.setHeight((int)(3d * scale));
}
else {
r.get("pnltabcrta").vw.setHeight((int)(4d * scale));
}
;
// The strip spans one tab label and starts at the left. Its top comes from pnltabs' height alone,
// not its top, leaving 2*scale below the strip.
r.get("pnltabcrta").vw.setWidth((int)(r.get("lbltabzemlje").vw.getWidth()));
r.get("pnltabcrta").vw.setTop((int)(r.get("pnltabs").vw.getHeight() - r.get("pnltabcrta").vw.getHeight() - 2d * scale));
r.get("pnltabcrta").vw.setLeft((int)(0 * hs));
// pnlad is set directly above pnlplayer, and ahpager and pnlpretraga then both fill from the
// bottom of pnltabs down to pnlad's top.
r.get("pnlad").vw.setTop((int)(r.get("pnlplayer").vw.getTop() - r.get("pnlad").vw.getHeight()));
r.get("ahpager").vw.setTop((int)(r.get("pnltabs").vw.getTop() + r.get("pnltabs").vw.getHeight()));
r.get("ahpager").vw.setHeight((int)(r.get("pnlad").vw.getTop() - (r.get("pnltabs").vw.getTop() + r.get("pnltabs").vw.getHeight())));
r.get("pnlpretraga").vw.setTop((int)(r.get("pnltabs").vw.getTop() + r.get("pnltabs").vw.getHeight()));
r.get("pnlpretraga").vw.setHeight((int)(r.get("pnlad").vw.getTop() - (r.get("pnltabs").vw.getTop() + r.get("pnltabs").vw.getHeight())));
// The text field runs from 5*scale to 5*scale before cmdtrazi's left edge, so it depends on
// cmdtrazi's scaled position.
r.get("txtpretraga").vw.setLeft((int)(5d * scale));
r.get("txtpretraga").vw.setWidth((int)(r.get("cmdtrazi").vw.getLeft() - 5d * scale - 5d * scale));
}
}
