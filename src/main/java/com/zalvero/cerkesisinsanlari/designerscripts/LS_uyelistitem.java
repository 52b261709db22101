/*
 * Applies only the library's automatic scaling, at rate 0.3, to every view of this list item
 * layout.
 */
package com.zalvero.cerkesisinsanlari.designerscripts;

public class LS_uyelistitem {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LSValues, java.util.Map NameTag_DefaultValue_Map, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> NameTag_ViewWrapperAndAnchor_Map, final int hostWidth, final int hostHeight, final float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The rate must be set before scaleAll runs, because scaleAll reads it.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(NameTag_ViewWrapperAndAnchor_Map);
}
}
