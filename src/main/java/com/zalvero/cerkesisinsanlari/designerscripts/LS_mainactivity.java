/*
 * Positions and sizes the views of one layout after automatic scaling. Each view is looked up by
 * its tag in the map, and its values are set from other views, the host height and the density
 * scale. Many lines read values that earlier lines write, so moving a line can change the result.
 * Every tag must be in the map, or get returns null and the next call throws NullPointerException.
 */
package com.zalvero.cerkesisinsanlari.designerscripts;

public class LS_mainactivity {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LSValues, java.util.Map NameTag_DefaultValue_Map, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> NameTag_ViewWrapperAndAnchor_Map, final int hostWidth, final int hostHeight, final float scale) throws Exception{
// Scaling must come first, because every later line reads sizes that scaleAll has already adjusted
// at the 0.3 rate. The setters below then override those results for the views they touch.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(NameTag_ViewWrapperAndAnchor_Map);
// Makes this view square: width 300 gives height 300, and the next lines read it.
NameTag_ViewWrapperAndAnchor_Map.get("ayricalikdqrresim").vw.setHeight((int)((NameTag_ViewWrapperAndAnchor_Map.get("ayricalikdqrresim").vw.getWidth())));
// Puts the close view 10*scale below the square view, with the same left and width. With top 50,
// height 300 and scale 2, its top is 50+300+20=370.
NameTag_ViewWrapperAndAnchor_Map.get("ayricalikdclose").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("ayricalikdqrresim").vw.getTop())+(NameTag_ViewWrapperAndAnchor_Map.get("ayricalikdqrresim").vw.getHeight())+(10d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("ayricalikdclose").vw.setLeft((int)((NameTag_ViewWrapperAndAnchor_Map.get("ayricalikdqrresim").vw.getLeft())));
NameTag_ViewWrapperAndAnchor_Map.get("ayricalikdclose").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("ayricalikdqrresim").vw.getWidth())));
// Ends the sub panel 15*scale below the close view, so it must follow the lines above. Close top
// 370, close height 60 and scale 2 give 370+60+30=460.
NameTag_ViewWrapperAndAnchor_Map.get("ayricalikdsubpanel").vw.setHeight((int)((NameTag_ViewWrapperAndAnchor_Map.get("ayricalikdclose").vw.getTop())+(NameTag_ViewWrapperAndAnchor_Map.get("ayricalikdclose").vw.getHeight())+(15d)*scale));
// Centres the sub panel vertically in the host. Host height 1280 and panel height 460 give
// 640-230=410; getHeight()/2 is integer division, so an odd height drops half a pixel.
NameTag_ViewWrapperAndAnchor_Map.get("ayricalikdsubpanel").vw.setTop((int)((hostHeight)*0.5-(NameTag_ViewWrapperAndAnchor_Map.get("ayricalikdsubpanel").vw.getHeight())/2));
// Both bars take their height from the title bar's width, and the toolbar's own width is not used.
// Width 720 gives a title bar of (int)158.4=158 and a toolbar of (int)133.92=133.
NameTag_ViewWrapperAndAnchor_Map.get("titlebar").vw.setHeight((int)((NameTag_ViewWrapperAndAnchor_Map.get("titlebar").vw.getWidth())*0.22d));
NameTag_ViewWrapperAndAnchor_Map.get("toolbar").vw.setHeight((int)((NameTag_ViewWrapperAndAnchor_Map.get("titlebar").vw.getWidth())*0.186d));
NameTag_ViewWrapperAndAnchor_Map.get("roundimg").vw.setLeft((int)((3d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("roundimg").vw.setTop((int)((3d)*scale));
// Fits the image 3*scale inside titleuyepanel at the top and bottom and makes it square. The
// uyeresim width reads this height, so these lines must stay ahead of it.
NameTag_ViewWrapperAndAnchor_Map.get("roundimg").vw.setHeight((int)((NameTag_ViewWrapperAndAnchor_Map.get("titleuyepanel").vw.getHeight())-(6d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("roundimg").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("roundimg").vw.getHeight())));
NameTag_ViewWrapperAndAnchor_Map.get("uyeresim").vw.setLeft((int)((3d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("uyeresim").vw.setTop((int)((3d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("uyeresim").vw.setHeight((int)((NameTag_ViewWrapperAndAnchor_Map.get("titleuyepanel").vw.getHeight())-(6d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("uyeresim").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("roundimg").vw.getHeight())));
// Both text views start 5*scale right of the uyeresim right edge, which the lines above set.
NameTag_ViewWrapperAndAnchor_Map.get("uyeadi").vw.setLeft((int)((NameTag_ViewWrapperAndAnchor_Map.get("uyeresim").vw.getLeft())+(NameTag_ViewWrapperAndAnchor_Map.get("uyeresim").vw.getWidth())+(5d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("uyeturu").vw.setLeft((int)((NameTag_ViewWrapperAndAnchor_Map.get("uyeresim").vw.getLeft())+(NameTag_ViewWrapperAndAnchor_Map.get("uyeresim").vw.getWidth())+(5d)*scale));
// The main panel starts 5*scale below the title bar. Its height is the olcupanel height less both
// bar heights and 5*scale, so 1200, 158, 133 and scale 2 give 1200-158-133-10=899.
NameTag_ViewWrapperAndAnchor_Map.get("mainlayoutpanel").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("titlebar").vw.getTop())+(NameTag_ViewWrapperAndAnchor_Map.get("titlebar").vw.getHeight())+(5d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("mainlayoutpanel").vw.setHeight((int)((NameTag_ViewWrapperAndAnchor_Map.get("olcupanel").vw.getHeight())-(NameTag_ViewWrapperAndAnchor_Map.get("titlebar").vw.getHeight())-(NameTag_ViewWrapperAndAnchor_Map.get("toolbar").vw.getHeight())-(5d)*scale));
// The load panel copies the main panel's top and height, so it must come after them.
NameTag_ViewWrapperAndAnchor_Map.get("loadpanel").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("mainlayoutpanel").vw.getTop())));
NameTag_ViewWrapperAndAnchor_Map.get("loadpanel").vw.setHeight((int)((NameTag_ViewWrapperAndAnchor_Map.get("mainlayoutpanel").vw.getHeight())));
// Each of the four buttons is a quarter of the toolbar width, since (80*scale)/(320*scale) reduces
// to 0.25: toolbar width 720 gives 180. The btnhome left keeps its scaled value.
NameTag_ViewWrapperAndAnchor_Map.get("btnhome").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("toolbar").vw.getWidth())*((80d)*scale)/((320d)*scale)));
NameTag_ViewWrapperAndAnchor_Map.get("btnhome").vw.setHeight((int)((NameTag_ViewWrapperAndAnchor_Map.get("toolbar").vw.getHeight())));
NameTag_ViewWrapperAndAnchor_Map.get("label5").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("btnhome").vw.getWidth())));
NameTag_ViewWrapperAndAnchor_Map.get("label6").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("btnhome").vw.getWidth())));
NameTag_ViewWrapperAndAnchor_Map.get("btnuyeler").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("toolbar").vw.getWidth())*((80d)*scale)/((320d)*scale)));
// Each button's left is the previous button's left plus its width, so the four form a row and each
// read is already set.
NameTag_ViewWrapperAndAnchor_Map.get("btnuyeler").vw.setLeft((int)((NameTag_ViewWrapperAndAnchor_Map.get("btnhome").vw.getLeft())+(NameTag_ViewWrapperAndAnchor_Map.get("btnhome").vw.getWidth())));
NameTag_ViewWrapperAndAnchor_Map.get("mainbtnuyeler").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("btnuyeler").vw.getWidth())));
NameTag_ViewWrapperAndAnchor_Map.get("label1").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("btnuyeler").vw.getWidth())));
NameTag_ViewWrapperAndAnchor_Map.get("btnayricaliklar").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("toolbar").vw.getWidth())*((80d)*scale)/((320d)*scale)));
NameTag_ViewWrapperAndAnchor_Map.get("btnayricaliklar").vw.setLeft((int)((NameTag_ViewWrapperAndAnchor_Map.get("btnuyeler").vw.getLeft())+(NameTag_ViewWrapperAndAnchor_Map.get("btnuyeler").vw.getWidth())));
NameTag_ViewWrapperAndAnchor_Map.get("mainbtnrut").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("btnuyeler").vw.getWidth())));
NameTag_ViewWrapperAndAnchor_Map.get("label3").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("btnuyeler").vw.getWidth())));
NameTag_ViewWrapperAndAnchor_Map.get("btnalver").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("toolbar").vw.getWidth())*((80d)*scale)/((320d)*scale)));
NameTag_ViewWrapperAndAnchor_Map.get("btnalver").vw.setLeft((int)((NameTag_ViewWrapperAndAnchor_Map.get("btnayricaliklar").vw.getLeft())+(NameTag_ViewWrapperAndAnchor_Map.get("btnayricaliklar").vw.getWidth())));
NameTag_ViewWrapperAndAnchor_Map.get("mainbtnalver").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("btnuyeler").vw.getWidth())));
NameTag_ViewWrapperAndAnchor_Map.get("label4").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("btnuyeler").vw.getWidth())));
}
}
