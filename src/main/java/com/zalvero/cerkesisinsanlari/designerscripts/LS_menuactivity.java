/*
 * Gives two views the same square frame inside menu_panel after automatic scaling, with a 10*scale
 * margin at the top and left.
 */
package com.zalvero.cerkesisinsanlari.designerscripts;

public class LS_menuactivity {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LSValues, java.util.Map NameTag_DefaultValue_Map, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> NameTag_ViewWrapperAndAnchor_Map, final int hostWidth, final int hostHeight, final float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(NameTag_ViewWrapperAndAnchor_Map);
// Width and height both come from the menu_panel width less 20*scale, so the view is square and
// leaves 10*scale on each side. Width 400 and scale 1.5 give 370.
NameTag_ViewWrapperAndAnchor_Map.get("uyeresim_menu").vw.setTop((int)((10d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("uyeresim_menu").vw.setLeft((int)((10d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("uyeresim_menu").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("menu_panel").vw.getWidth())-(20d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("uyeresim_menu").vw.setHeight((int)((NameTag_ViewWrapperAndAnchor_Map.get("menu_panel").vw.getWidth())-(20d)*scale));
// The second view gets the identical frame, so both views sit exactly over each other.
NameTag_ViewWrapperAndAnchor_Map.get("round_image_menu").vw.setTop((int)((10d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("round_image_menu").vw.setLeft((int)((10d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("round_image_menu").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("menu_panel").vw.getWidth())-(20d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("round_image_menu").vw.setHeight((int)((NameTag_ViewWrapperAndAnchor_Map.get("menu_panel").vw.getWidth())-(20d)*scale));
}
}
